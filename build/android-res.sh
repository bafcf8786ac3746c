#!/usr/bin/env bash
# Unpacks each AAR of $out/aar-files into $out/aar/<name> and its classes into $out/classes,
# then links the app's res/ with every AAR's res/ through Debian's aapt (v1): R for the app and for
# each AAR package ($out/generated-sources/r) and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "${1:-target}")
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" src/main/assets
for f in "$out"/aar-files/*.aar; do
  dir="$out/aar/$(basename "$f" .aar)"
  [ -d "$dir" ] && continue
  python3 -m zipfile -e "$f" "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then python3 -m zipfile -e "$jar" "$out/classes"; fi
  done
  # some AARs write <id name="x"/> in values.xml, which aapt v1 rejects
  if [ -f "$dir/res/values/values.xml" ]; then
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
  fi
done
res_dirs=(-S src/main/res)
packages=()
for dir in "$out"/aar/*/; do
  if [ -d "${dir}res" ] && [ -n "$(ls -A "${dir}res")" ]; then res_dirs+=(-S "${dir}res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" 2>/dev/null | head -n 1 || true)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_dirs[@]}" -A src/main/assets \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.apk" \
  --extra-packages "$extra"
