/*
 * Shows a bottom-sheet dialog with a title and an HTML body rendered in a WebView with zoom turned
 * off; the close icon dismisses it.
 */
package app.dialog.rule

import android.content.Context
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.resource.id.ViewIdResources
import widget.bottomview.BottomViewDialog
import com.pelreren.pulsebeating.R

class RuleDialog(context: Context, private val mTitle: String, private val richText: String) :
    BottomViewDialog(context, R.style.BottomViewTheme_Default, R.layout.common_rule_dialog) {

    init {
        bindContent()
        bindCloseButton()
    }

    fun bindCloseButton() {
        contentView?.findViewById<ImageView>(R.id.close)?.setOnClickListener { dismiss() }
    }

    fun bindContent() {
        contentView?.let {
            val titleView = it.findViewById<TextView>(ViewIdResources.title_text)
            titleView.text = mTitle

            val webView = it.findViewById<WebView>(ViewIdResources.webView)
            val settings = webView.settings
            // Turning off zoom support together with the built-in and displayed zoom controls
            // keeps both pinch zoom and the on-screen zoom buttons off.
            settings.let { value ->
                value.setSupportZoom(false)
                value.builtInZoomControls = false
                value.displayZoomControls = false
            }

            val webView1 = it.findViewById<WebView>(ViewIdResources.webView)
            // The HTML comes from richText rather than from a URL, with a null base URL; webView1
            // is looked up by the same id as webView above.
            webView1.loadDataWithBaseURL(null, richText, "text/html", "utf-8", null)
        }
    }


}
