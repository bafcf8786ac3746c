/*
 * Reads device and app identifiers from TelephonyManager, PackageManager and Build. The code falls
 * back to empty strings where it guards against null or failing lookups. getDeviceImei chooses an
 * IMEI source by API level and falls back to getDeviceId.
 */
package c.q.a.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

object DeviceInfo {

    /**
     * 获取设备 ID
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context) = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId?:""

    @SuppressLint("MissingPermission")
    fun getDeviceImei(context: Context):String{
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // From API 26, the public imei getter alone decides, giving "" when it is null. For API
        // 21–25, the hidden getImei is called through reflection and used only if it returns a
        // String. Below API 21, on a non-String result, or when reflection throws, control reaches
        // getDeviceId.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                return tm.imei ?: ""
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                try {
                    val method =tm.javaClass.getDeclaredMethod("getImei")
                    method.isAccessible =true
                    val o = method.invoke(tm)
                    (o as? String)?.let { return it }
                }catch (e:Exception){
                    e.message
                }
            }
        }
        return getDeviceId(context)
    }

    /**
     * Gives the installed versionName, or "" if the package lookup throws.
     */
    fun getAppVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            e.message
            ""
        }
    }

    fun getOsVersion(): String {
        return android.os.Build.VERSION.RELEASE
    }

    /**
     *获取设备型号
     */
    fun getModel(): String {
        return android.os.Build.MODEL
    }

    fun getBrand(): String {
        return android.os.Build.BRAND
    }
}
