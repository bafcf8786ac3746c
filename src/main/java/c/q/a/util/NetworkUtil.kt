/*
 * Classifies the active connection as Wi-Fi or as a 2G, 3G or 4G mobile class, using
 * ConnectivityManager and the telephony subtype, then maps that class to a display label.
 * getNetworkTypeName delegates to getNetworkType. isNetworkConnected checks connectivity on its
 * own path. Each call reads fresh platform state.
 */
package c.q.a.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

/**
 * 网络util
 */
object NetworkUtil {
   /**
    * 获取网络类型描述
    *
    * @param context Context
    * @return 网络类型描述
    */
   fun getNetworkTypeName(context: Context): String {
      // Class 0 falls to the not-connected label. getNetworkType returns 0 when there is no active
      // network or when the network is neither Wi-Fi nor mobile.
      return when (getNetworkType(context)) {
         NetworkUtil.NETTYPE_WIFI -> "WIFI"
         NetworkUtil.NETTYPE_2G -> "2G"
         NetworkUtil.NETTYPE_3G -> "3G"
         NetworkUtil.NETTYPE_4G -> "4G"
         else -> "Network not connected"
      }
   }

   /**
    * 获取网络类型
    *
    * @param context Context
    * @return 网络类型
    */
   fun getNetworkType(context: Context): Int {
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val info: NetworkInfo? = connectivityManager.activeNetworkInfo
      var netType = 0
      if (info != null) {
         if (info.type == ConnectivityManager.TYPE_WIFI) {
            netType = NETTYPE_WIFI
         }
         else if (info.type == ConnectivityManager.TYPE_MOBILE) {
            val nSubType = info.subtype
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Because && binds tighter than ||, the roaming check applies only to LTE, EVDO_0 and
            // CDMA. UMTS, HSDPA, GPRS and EDGE still match while roaming.
            netType = if (nSubType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming) {
               NETTYPE_4G
            }
            else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
               || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
               || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming) {
               NETTYPE_3G
            }
            else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
               || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
               || nSubType == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyManager.isNetworkRoaming) {
               NETTYPE_2G
            }
            else {
               // Every other mobile subtype gets 2, the same value as NETTYPE_2G. For example,
               // roaming LTE is labelled "2G".
               2
            }
         }
      }
      return netType
   }

   /**
    * 当前网络是否可用
    *
    * @param context Context
    */
   fun isNetworkConnected(context: Context): Boolean {
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val info: NetworkInfo? = connectivityManager.activeNetworkInfo
      // True only when an active network exists and reports itself connected.
      return info != null && info.isConnected
   }

   private const val NETTYPE_WIFI = 0x01
   private const val NETTYPE_4G = 0x04
   private const val NETTYPE_3G = 0x03
   private const val NETTYPE_2G = 0x02
}
