// Stand-in for the translation engine: translates word by word from a small dictionary.
package com.talpa.tengine

import android.content.Context
import io.reactivex.Flowable

class Trans(val from: String, val to: String, val text: String) {
    var result: Result? = null

    class Result(val code: Int, val translation: String?, val errorMessage: String?)
}

class Translator {
    var serverKey = ""
    var googleKey = ""
    var microsoftKey = ""

    private val dictionary = mapOf("es" to mapOf("hello" to "hola", "world" to "mundo"))

    fun translate(trans: Trans): Flowable<Trans> = Flowable.fromCallable {
        val words = dictionary[trans.to].orEmpty()
        trans.apply { result = Trans.Result(0, text.split(" ").joinToString(" ") { words[it] ?: it }, null) }
    }
}

fun initTranslator(context: Context, init: Translator.() -> Unit) = Translator().apply(init)
