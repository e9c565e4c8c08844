/*
 * Loads donation types through a use case, splits them into highlighted and other options, and
 * publishes the result through LiveData together with a screen state. It also shares a chosen
 * donation type and publishes the outcome as a loading, success or error `Response`. Bank-account
 * drawable names are built from `optionCount`, and that count also decides whether an empty fetch
 * counts as an empty screen. Every state change is written on the main dispatcher, so observers
 * get values in the same order the code sets them.
 */
package br.com.velrerix.presentation.donation.options

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.share.ShareSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources.Response2 as Response
import app.share2.ShareContent
import app.sharing.ShareUseCase
import app.repository.usecase.GetDonationTypesUseCase

class DonationOptionsViewModel(
    private val donationOptionsUseCase: GetDonationTypesUseCase,
    private val shareUseCase: ShareUseCase,
    private val optionCount: Int,
    application: Application,
) : AndroidViewModel(application) {

    private val donationTypes = MutableLiveData<DonationOptionsUI>()
    private val screenState = MutableLiveData<ScreenState>()
    private val shareState = MutableLiveData<Response<ShareContent>>()

    val shareStateLiveData: LiveData<Response<ShareContent>> = shareState

    private val shareSection = ShareSection.DONATION

    fun getOptionCount() = optionCount

    /**
     * Builds one name per account, numbered from 1. For example, `optionCount` 3 gives
     * `bank_account_1`, `bank_account_2` and `bank_account_3`. A count of 0 or less makes the
     * range empty, so the list is empty.
     */
    fun buildBankAccountDrawableNames(): List<String> {
        val accountsDrawableList = mutableListOf<String>()

        for (currentAccount in 1..optionCount) {
            accountsDrawableList.add("$BANK_ACCOUNT_PREFIX$currentAccount")
        }
        return accountsDrawableList
    }

    fun getScreenState(): LiveData<ScreenState> {
        return screenState
    }
    fun getDonationTypes(): LiveData<DonationOptionsUI> {
        return donationTypes
    }

    fun getDonationOptionsUseCase(): GetDonationTypesUseCase {
        return donationOptionsUseCase
    }

    fun retrieveDonationTypes() {
        // LOADING is set before the coroutine starts. If the result is neither `Success` nor
        // `Error`, the state stays LOADING.
        screenState.value = ScreenState.LOADING

        // The main dispatcher lets `value` be assigned directly, since LiveData only accepts
        // `value` on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val donationFetchResult = donationOptionsUseCase.fetch()

            val mutableHighlightedOptions = mutableListOf<DonationType>()
            val mutableOtherOptions = mutableListOf<DonationType>()
            if (donationFetchResult is Result.Success) {
                // EMPTY is set only when the fetch returns nothing and there are no bank accounts
                // either. For example, empty data with `optionCount` 2 still goes to LOADED, with
                // both option lists empty.
                if (donationFetchResult.data.isEmpty() && optionCount < 1) {
                    screenState.value = ScreenState.EMPTY
                } else {
                    donationFetchResult.data.forEach { donationType ->
                        if (donationType.highlighted) {
                            mutableHighlightedOptions.add(donationType)
                        } else {
                            mutableOtherOptions.add(donationType)
                        }
                    }
                    // The third argument is true whenever at least one bank-account option exists,
                    // whatever the fetched data holds.
                    donationTypes.value = DonationOptionsUI(
                        mutableOtherOptions,
                        mutableHighlightedOptions,
                        optionCount > 0,
                    )
                    screenState.value = ScreenState.LOADED
                }
            } else if (donationFetchResult is Result.Error) {
                // Only errors of the HTTP type map to HTTP_ERROR. Every other error type is
                // reported as NETWORK_ERROR.
                if (donationFetchResult.type == Result.Error.Type.HTTP) {
                    screenState.value = ScreenState.HTTP_ERROR
                } else {
                    screenState.value = ScreenState.NETWORK_ERROR
                }
            }
        }
    }

    /**
     * Publishes loading first, then success with the use case's data, or an error. The error
     * carries a new `Throwable` rather than the use case's own error details. The donation id is
     * converted with `toInt` before it is placed in the share content.
     */
    fun share(donationType: DonationType) {
        shareState.value = Response.loading()
        viewModelScope.launch(Dispatchers.Main) {
            val shareResult = shareUseCase.execute(
                ShareContent(
                    donationType.id.toInt(),
                    null,
                    shareSection.value,
                    null,
                    donationType.name,
                ),
            )
            if (shareResult is Result.Success)
                shareState.value = Response.success(shareResult.data)
            else if (shareResult is Result.Error) {
                shareState.value = Response.error(Throwable(""))
            }
        }
    }

    companion object {
        const val BANK_ACCOUNT_PREFIX = "bank_account_"
    }
}
