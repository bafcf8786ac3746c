package c.q.a.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Md5 Hash加密工具类
 */
object Md5Util {
   private val HEX_DIGITS = charArrayOf(
      '0', '1', '2', '3', '4',
      '5', '6', '7', '8', '9',
      'A', 'B', 'C', 'D', 'E', 'F')

   /**
    * 返回给定字符串的 MD5 哈希值的十六进制编码。
    *
    * @param s 输入的字符串
    * @return 输入字符串的 MD5 哈希值的十六进制编码
    */
   fun md5(s: String?): String {
      // Null or empty input yields an empty string, not the digest of zero bytes.
      return if (s.isNullOrEmpty()) "" else md5Hex(s.toByteArray())
   }

   /**
    * 返回使用指定盐值对给定字符串进行处理后，其 MD5 哈希值的十六进制编码。
    *
    * 如果盐值为空，仅对原始字符串进行 MD5 哈希处理。
    *
    * @param s 输入的字符串
    * @param salt 可选的盐值
    * @return 经过盐值处理的输入字符串的 MD5 哈希值的十六进制编码
    */
   fun md5Salted(s: String?, salt: String?): String {
      // With one side null, only the other is hashed. The salt is appended after s, so
      // md5Salted("a", "b") equals md5("ab").
      if (s == null && salt == null) return ""
      if (salt == null) return toHex(md5Bytes(s!!.toByteArray()))
      if (s == null) return toHex(md5Bytes(salt.toByteArray()))
      return toHex(md5Bytes((s + salt).toByteArray()))
   }

   /**
    *
    * 计算输入数据的 MD5 哈希值，返回结果为字节数组。
    *
    * @param data 输入的数据字节数组
    * @return 输入数据的 MD5 哈希值的字节数组形式
    */
   private fun md5Bytes(data: ByteArray?): ByteArray? {
      return digest(data, "MD5")
   }

   /**
    * 计算输入数据的 MD5 哈希值，返回结果为十六进制字符串。
    *
    * @param data 输入的数据字节数组
    * @return 输入数据的 MD5 哈希值的十六进制字符串
    */
   fun md5Hex(data: ByteArray?): String {
      return toHex(md5Bytes(data))
   }

   /**
    * 使用指定的算法计算输入数据的哈希值，返回结果为字节数组。
    *
    * @param data 输入的数据字节数组
    * @param algorithm 指定的哈希算法名称
    * @return 输入数据的指定哈希算法的哈希值的字节数组形式
    */
   private fun digest(data: ByteArray?, algorithm: String): ByteArray? {
      var result: ByteArray? = null
      // Null or empty data gives null, which toHex turns into an empty string.
      if (!(data == null || data.isEmpty())) {
         try {
            val messageDigest = MessageDigest.getInstance(algorithm)
            messageDigest.update(data)
            result = messageDigest.digest()
         } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
         }
      }
      return result
   }

   /**
    * 将字节数组转换为十六进制字符串。
    *
    * @param bytes 要转换的字节数组
    * @return 字节数组对应的十六进制字符串
    */
   private fun toHex(bytes: ByteArray?): String {
      if (bytes == null) return ""
      val len = bytes.size
      if (len <= 0) return ""
      // Two characters per byte, so a 16-byte MD5 digest gives 32 characters.
      val result = CharArray(len shl 1)
      //result 的长度是 bytes 的两倍
      var i = 0
      var j = 0
      while (i < len) {
         // High nibble first, uppercase: byte 0xAB gives "A" then "B". Masking with 0x0f drops the
         // sign extension of negative bytes.
         result[j++] = HEX_DIGITS[bytes[i].toInt() shr 4 and 0x0f]
         result[j++] = HEX_DIGITS[bytes[i].toInt() and 0x0f]
         i++
      }
      return String(result)
   }
}
