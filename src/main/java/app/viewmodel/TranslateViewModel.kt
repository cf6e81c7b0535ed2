/*
 * Holds the language choices and turns each translate call into a LiveData produced off the main
 * thread.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

class TranslateViewModel(application: Application) : AndroidViewModel(application) {
    val sourceLanguage = MutableLiveData<String>()
    val targetLanguage = MutableLiveData<String>()

    /**
     * The block receives this view model and the text, and starts only once the returned LiveData
     * has an active observer.
     */
    fun translate(text: String) = liveData(Dispatchers.IO, block = TranslateLiveDataBlock(this, text)::invoke)
}
