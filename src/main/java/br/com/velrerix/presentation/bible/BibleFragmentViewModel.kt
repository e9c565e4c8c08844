/*
 * Turns selected verses into share text and runs the share use case off the main thread.
 * buildShareText is pure string work. share publishes a loading state first, then success or
 * error, all through shareResult.
 */
package br.com.velrerix.presentation.bible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.models.Book
import br.com.velrerix.models.Verse

import app.resources.Response2 as Response
import app.share2.ShareContent
import app.sharing.ShareUseCase
import analytics.BiblePreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BibleFragmentViewModel(private val shareUseCase: ShareUseCase) : ViewModel() {

    /**
     * postValue is used because the coroutine in share sets this from an IO thread. Observers only
     * see the read-only shareResult.
     */
    private val mutableShareResult = MutableLiveData<Response<Any?>>()
    val shareResult: LiveData<Response<Any?>> = mutableShareResult

    private val shareSection: ShareSection = ShareSection.APP

    /**
     * Verse lines keep input order. The reference collapses consecutive numbers into ranges, e.g.
     * 3,4,5,7 gives "3-5, 7". A lastVerse of 0 marks the first verse.
     */
    fun buildShareText(verses: List<Verse>, book: Book?): String {
        val text = StringBuilder()
        var intervalVerses = StringBuilder()
        var isInterval = false
        var lastVerse = 0
        verses.forEach {
            text.append("${it.number}. ${it.text}\n")
            if (lastVerse == 0) {
                intervalVerses = StringBuilder("${it.number}")
            } else {
                if (it.number - lastVerse == 1) {
                    // With a range already open, 5 after "3-4" rewrites the text after the last
                    // '-' to give "3-5". Otherwise 4 after 3 starts "3-4".
                    if (isInterval) {
                        // Extends the open range by overwriting its end number.
                        intervalVerses.replace(
                            intervalVerses.lastIndexOf("-") + 1,
                            intervalVerses.length,
                            "${it.number}"
                        )
                    } else {
                        intervalVerses.append("-").append("${it.number}")
                    }
                    isInterval = true
                } else {
                    // Any verse that is not the next number (a gap, a repeat or a lower number)
                    // ends the range and starts a new comma-separated entry.
                    intervalVerses.append(", ").append("${it.number}")
                    isInterval = false
                }
            }
            lastVerse = it.number
        }

        val reference = "${book?.book} ${BiblePreferences.getChapter()}:$intervalVerses"

        return "$text\n$reference"
    }

    fun share() {
        mutableShareResult.postValue(Response.loading())

        // A Result that is neither Success nor Error posts nothing, so loading stays the last
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            val result = shareUseCase.execute(
                ShareContent(1, null, shareSection.value, null, "bible")
            )

            if (result is Result.Success) {
                mutableShareResult.postValue(Response.success(result.data))
            } else if (result is Result.Error) {
                mutableShareResult.postValue(Response.error(Throwable("")))
            }
        }
    }
}
