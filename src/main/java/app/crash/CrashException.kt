/*
 * Builds a Throwable whose message joins the given strings with CRLF, after first recording a
 * key/value pair in Bugly's user data.
 */
package app.crash

import com.tencent.bugly.crashreport.CrashReport
import com.pelreren.pulsebeating.PelrerenApplication

class CrashException(
    message: String? = null,
    cause: Throwable? = null
) : Throwable(message, cause){

    companion object {
        fun build(key : String , value : String, cause: Throwable, vararg datas : String) : CrashException{
            val builder = StringBuilder()
            // For example, passing "a" and "b" gives the message "a\r\nb", and passing no strings
            // gives an empty message.
            if(datas.isNotEmpty()){
                for (s in datas){
                    if(builder.isNotEmpty()){
                        builder.append("\r\n")
                    }
                    builder.append(s)
                }
            }
            // This is stored even if the returned exception is never thrown.
            CrashReport.putUserData(PelrerenApplication.context, key, value)
            return CrashException(builder.toString(), cause)
        }
    }
}
