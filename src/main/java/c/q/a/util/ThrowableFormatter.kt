/*
 * Renders a throwable's cause chain as text, starting with the root cause. Every later entry is
 * prefixed with " Caused by: " and followed by its own frames. getCauseChain collects the chain,
 * and getStackTraceLines extracts each throwable's top-level frame lines. removeCommonFrames first
 * strips from a cause the frames it shares at its tail with the next outer throwable.
 */
package c.q.a.util

import java.io.PrintWriter
import java.io.StringWriter
import java.util.StringTokenizer

object ThrowableFormatter {
   private val LINE_SEPARATOR = System.getProperty("line.separator")
   /**
    * 获取给定异常的原因链，并将其格式化为字符串。
    *
    * @param throwable 要获取原因链的异常
    * @return 异常的原因链，形式为堆栈跟踪字符串
    */
   fun getCauseChain(throwable: Throwable?): String {
      var t: Throwable? = throwable
      val chain = mutableListOf<Throwable>()
      // Ends at the last cause or at a repeated throwable, so a cyclic chain cannot loop forever.
      while (t != null && !chain.contains(t)) {
         chain.add(t)
         t = t.cause
      }

      var prevFrames: MutableList<String>
      var nextFrames: MutableList<String>
      var i = chain.size
      val framesCommon = mutableListOf<String>()
      // Null input leaves the chain empty and gives "".
      if (chain.isEmpty()) return ""
      prevFrames = getStackTraceLines(chain[i - 1])
      // Trace for the chain [outer, root]. At i=1, root's frames are trimmed against outer's and
      // printed under root with no prefix. At i=0, outer's frames are reused untrimmed under "
      // Caused by: outer".
      while (--i >= 0) {
         if (i != 0) {
            nextFrames = getStackTraceLines(chain[i - 1])
            removeCommonFrames(prevFrames,nextFrames)
         } else {
            nextFrames = prevFrames
         }
         if (i == chain.size - 1) {
            framesCommon.add(chain[i].toString())
         } else {
            framesCommon.add(" Caused by: " + chain[i].toString())
         }
         framesCommon.addAll(prevFrames)
         prevFrames = nextFrames
      }
      return buildString {
         framesCommon.forEach { append(it).append(LINE_SEPARATOR) }
      }
   }

   /**
    * 获取异常的安全消息，如果消息为空则返回空字符串。
    *
    * @param throwable 要获取安全消息的异常
    * @return 异常的安全消息，如果消息为空则返回空字符串
    */
   fun getSafeMessage(throwable: Throwable): String {
      return throwable.message ?: ""
   }

   /**
    * 获取异常的堆栈跟踪行。
    *
    * @param throwable 要获取堆栈跟踪的异常
    * @return 异常的堆栈跟踪行列表
    */
   private fun getStackTraceLines(throwable: Throwable): MutableList<String> {
      val result = StringWriter()
      val printWriter = PrintWriter(result, true)
      throwable.printStackTrace(printWriter)
      val stackTrace = result.toString()
      val stackTokenizer = StringTokenizer(stackTrace, LINE_SEPARATOR)
      val frames = mutableListOf<String>()
      var hasSeenTruncation = false
      while (stackTokenizer.hasMoreTokens()) {
         val token = stackTokenizer.nextToken()
         val at = token.indexOf("at")
         // A frame line has only whitespace before its first "at". Once frames have started, the
         // next non-frame line, such as a nested Caused by header, ends the scan.
         if (at != -1 && token.substring(0, at).trim { it <=' ' }.isEmpty()) {
            frames.add(token)
            hasSeenTruncation = true
         } else if (hasSeenTruncation) {
            break
         }
      }
      return frames
   }

   /**
    * 从 prevFrames 中移除在 nextFrames 中也存在的公共堆栈帧。
    *
    * @param prevFrames 要处理的前一个堆栈帧列表
    * @param nextFrames 下一个堆栈帧列表
    */
   private fun removeCommonFrames(prevFrames: MutableList<String>, nextFrames: List<String>) {
      // Compares both lists pairwise from their ends and deletes each equal entry from prevFrames,
      // continuing past mismatches. For example, prev [a, x, m] with next [b, m] becomes [a, x].
      var i = prevFrames.size - 1
      var j = nextFrames.size - 1
      while (i >= 0 && j >= 0) {
         val prevFrame = prevFrames[i]
         val nextFrame = nextFrames[j]
         if (prevFrame == nextFrame) {
            prevFrames.removeAt(i)
         }
         --i
         --j
      }
   }
}
