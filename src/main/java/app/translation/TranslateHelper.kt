package app.translation

import android.content.Context
import com.flurry.android.FlurryConfig
import com.talpa.tengine.Trans
import com.talpa.tengine.initTranslator
import com.talpa.tengine.lang.languageTagToLangMap
import io.reactivex.Flowable

object TranslateHelper {
    val translator = TranslateService()

    class TranslateService {
        /**
         * Builds a translator with the engine keys from remote config and translates [trans].
         */
        fun translate(context: Context, trans: Trans): Flowable<Trans> {
            FlurryConfig.getInstance().apply {
                // Remote config is read on every call, so a changed key applies to the next
                // translation; the default covers an absent value.
                val googleKey = getString("trans_google_key", "123")
                val microsoftKey = getString("trans_microsoft_key", "123")
                return initTranslator(context) {
                    serverKey = "YOUR_SERVER_KEY"
                    this.googleKey = googleKey
                    this.microsoftKey = microsoftKey
                }.translate(trans)
            }
        }

        /**
         * Maps the language tags to engine language codes; an unknown source falls back to "auto".
         */
        fun createTrans(fromLangCode: String, toLangCode: String, text: String): Trans {
            val langMap = languageTagToLangMap()
            val fromLang = langMap[fromLangCode] ?: "auto"
            // An unmapped target tag throws here; only the source has a fallback.
            val toLang = langMap[toLangCode]!!
            langMap.clear()
            return Trans(fromLang, toLang, text)

        }
    }
}
