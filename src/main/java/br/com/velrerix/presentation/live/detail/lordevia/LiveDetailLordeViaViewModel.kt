/*
 * Links the form model to a repository call. sendLordeVia validates through the model and, only
 * when validation succeeds, sets Processing and fetches in viewModelScope, ending in
 * Processed(true) or Error. fillUserData prefills the model from the stored user. consumeAccepted
 * turns an Error send state into a one-shot accepted event.
 */
package br.com.velrerix.presentation.live.detail.lordevia

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.PreferencesWrapper
import lordevia.LordeVia as LordeViaForm
import app.resources.ProcessState
import br.com.velrerix.common.model.Result
import kotlinx.coroutines.launch
import repository.wrapper.RepositoryWrapper
import util.single.SingleUseValue

class LiveDetailLordeViaViewModel(
  private val lordeViaUseCase: RepositoryWrapper,
  application: Application,
) : AndroidViewModel(application) {
  /**
   * The model is built with the application context, so its date formatting does not hold on to
   * any screen.
   */
  val model = LiveDetailLordeViaModel(application.applicationContext)

  private val _accepted = MutableLiveData<SingleUseValue<Boolean>>()
  private val _sendState = MutableLiveData<ProcessState?>()
  val sendState: LiveData<ProcessState?> = _sendState

  val accepted: LiveData<SingleUseValue<Boolean>>
    get() = _accepted

  fun clearErrors() {
    model.clearErrors()
  }

  fun resetFields() {
    model.reset()
  }

  fun fillUserData(context: Context) {
    // A missing stored user makes requireNotNull throw IllegalArgumentException. It is caught, so
    // the form keeps its current values.
    val user = PreferencesWrapper.instance.getUser()
    try {
      model.fillFromUser(requireNotNull(user))
    } catch (e: IllegalArgumentException) {
      // user data not available
    }
  }

  /**
   * Acts only after a failed send. Because sendState is cleared first, a repeated call returns
   * false until another Error arrives.
   */
  fun consumeAccepted(): Boolean {
    if (sendState.value is ProcessState.Error) {
      _sendState.value = null
      _accepted.value = SingleUseValue(true)
      return true
    }
    return false
  }

  fun sendLordeVia(
    cellphone: String,
    selectedCountryCodeWithPlus: String,
    isCellphoneValid: Boolean,
    transmissionResourceUri: String,
    hasWhatsapp: Boolean,
  ) {
    val validation = model.validate(
      cellphone,
      selectedCountryCodeWithPlus,
      isCellphoneValid,
      transmissionResourceUri,
      hasWhatsapp,
    )

    // Validation failures were already published to model.fieldErrors, and sendState is left
    // unchanged.
    if (validation.isError()) {
      return
    }

    val lordeVia = (validation as ProcessState.Processed).data as LordeViaForm
    _sendState.value = ProcessState.Processing()
    // viewModelScope runs on the main dispatcher, which allows setting value directly, and its job
    // is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      val result = lordeViaUseCase.fetch(lordeVia)
      // A Result that is neither Success nor Error leaves sendState at Processing.
      if (result is Result.Success<*>) {
        _sendState.value = ProcessState.Processed(true)
      } else if (result is Result.Error) {
        _sendState.value = ProcessState.Error("")
      }
    }
  }
}
