/*
 * Robolectric tests that set both languages, observe the translate LiveData, poll until a Trans
 * arrives, and then check its fields.
 */
package app.viewmodel

import com.talpa.tengine.Trans
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TranslateViewModelTest {
    private fun translate(from: String, to: String, text: String): Trans {
        val viewModel = TranslateViewModel(RuntimeEnvironment.getApplication())
        viewModel.sourceLanguage.value = from
        viewModel.targetLanguage.value = to
        val liveData = viewModel.translate(text).apply { observeForever {} }
        // The test allows 50 rounds of 100 ms, about five seconds, before error throws; idling the
        // main looper delivers values posted from the background.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            // Because repeat and let are inline, this return leaves translate itself.
            liveData.value?.let { return it }
            Thread.sleep(100)
        }
        error("no translation")
    }

    @Test
    fun translatesEnglishToSpanish() {
        assertEquals("hola mundo", translate("en", "es", "hello world").result?.translation)
    }

    @Test
    fun unmappedLanguages() {
        // An unknown source is expected to come back as auto, while an unknown target is expected
        // to give result code 4.
        assertEquals("auto", translate("xx", "es", "hello").from)
        assertEquals(4, translate("en", "xx", "hello").result?.code)
    }
}
