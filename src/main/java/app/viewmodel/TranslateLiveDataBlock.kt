/*
 * Runs one translation of a fixed text for a LiveData builder, emitting either the first
 * translated result or a failed Trans carrying the error message.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.translation.TranslateHelper
import com.talpa.tengine.Trans

class TranslateLiveDataBlock(
    private val viewModel: TranslateViewModel,
    private val sourceText: String
)  {
    suspend fun invoke(liveDataScope: LiveDataScope<Trans>){
        // Both language values are read outside the try, so a null one throws here instead of
        // emitting a failure result.
        val sourceLanguage = viewModel.sourceLanguage.value!!
        val targetLanguage = viewModel.targetLanguage.value!!


        try {
            val trans = TranslateHelper.translator.createTrans(
                sourceLanguage, targetLanguage, sourceText
            )
            // blockingFirst blocks the current thread until the translator emits its first item.
            liveDataScope.emit(TranslateHelper.translator.translate(viewModel.getApplication(), trans).blockingFirst())
        } catch (e: Exception) {
            // Any failure, including an unknown target tag in createTrans, is emitted with result
            // code 4, the exception message and the unmapped language tags.
            liveDataScope.emit(Trans(sourceLanguage,targetLanguage,sourceText).apply { result = Trans.Result(4, null, e.message) })
        }
    }

}
