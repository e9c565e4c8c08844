/*
 * Runs the add-member screen of a cell meeting report. It checks the form model, then sends the
 * new member to the add-member use case on a background coroutine. Progress goes out through one
 * navigation LiveData that holds an option paired with an optional message. addMember posts
 * ADD_REQUEST_PROCESSING and then either ADD_REQUEST_PROCESSED or ADD_REQUEST_ERROR. On success it
 * keeps the returned member, so createCellMemberUI can later wrap that member with the screen's
 * status. The navigate methods only post their own option.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import app.date.DateValue
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportCellMeetingRegisterAddMemberViewModel(
    application: Application,
    val memberStatus: ReportCellMeetingRegisterMemberStatus?,
    val cellMeeting: ReportCellMeetingUI?,
    private val addNewMemberToCell: AddNewMemberToCellUseCase
) : AndroidViewModel(application) {

    /**
     * Written only when the add succeeds, so createCellMemberUI returns null until a request has
     * succeeded.
     */
    private var addedMember: CellMember? = null

    val addMemberModel =
        ReportCellMeetingRegisterAddMemberModel(application.applicationContext, memberStatus)

    /**
     * Only ADD_REQUEST_ERROR pairs with a message, and every other option pairs with null.
     * postValue is used throughout because addMember posts from an IO thread.
     */
    val navigation = MutableLiveData<Pair<ReportCellMeetingRegisterAddMemberNavigationOption, String?>>(
        ReportCellMeetingRegisterAddMemberNavigationOption.IDLE to null
    )

    fun addMember() {
        // When validate returns false, nothing is posted and no request starts.
        if (!addMemberModel.validate()) {
            return
        }

        navigation.postValue(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSING to null)

        // The birthday is only sent when the user filled in the birthday field
        val birthday = if (addMemberModel.birthdayText.value.isNullOrEmpty()) {
            null
        } else {
            // birthdayMillis is in milliseconds and is divided by 1000 into epoch seconds read as
            // UTC, so 86_400_000 becomes 1970-01-02T00:00. A null value falls back to 0, which is
            // the epoch.
            val now = LocalDateTime.ofEpochSecond(
                (addMemberModel.birthdayMillis.value ?: 0L) / 1000, 0, ZoneOffset.UTC
            )
            DateValue(now)
        }

        CoroutineScope(Dispatchers.IO).launch {
            // These early returns happen after ADD_REQUEST_PROCESSING was already posted, so
            // navigation stays on that option.
            addMemberModel.status ?: return@launch

            cellMeeting ?: return@launch

            val result = cellMeeting.let {
                // Null text fields are sent as empty strings. The cellphone is sent only when
                // isInternational is true and is empty otherwise, and hasWhatsapp is always false.
                addNewMemberToCell.addMember(
                    cellId = it.cellUri,
                    materialId = addMemberModel.status?.realName ?: "",
                    name = addMemberModel.name.get() ?: "",
                    birthday = birthday?.getIsoDate(),
                    email = addMemberModel.email.get() ?: "",
                    cellphone = if (addMemberModel.isInternational()) addMemberModel.cellphone.get()
                        ?: "" else "",
                    hasWhatsapp = false,
                    picturePath = addMemberModel.photo
                )
            }

            if (result is Result.Success) {
                addedMember = result.data
                navigation.postValue(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_PROCESSED to null)
            }

            if (result is Result.Error) {
                // A null errorMessage is replaced by "Error", so an error post always carries some
                // text.
                navigation.postValue(
                    ReportCellMeetingRegisterAddMemberNavigationOption.ADD_REQUEST_ERROR to (result.errorMessage ?: "Error")
                )
            }
        }
    }

    /**
     * Returns null unless a member was added and a status exists. The added member comes back
     * already marked as selected.
     */
    fun createCellMemberUI() =
        addedMember?.let {
            memberStatus?.let {
                ReportCellMeetingRegisterCellMemberUI(
                    addedMember!!,
                    true,
                    memberStatus
                )
            }
        }

    fun getStatusRealName() =
        memberStatus?.realName

    fun navigateToBindFields() {
        navigation.postValue(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_MEMBER_BIND_FIELDS to null)
    }

    fun navigateToAddPhoto() {
        navigation.postValue(ReportCellMeetingRegisterAddMemberNavigationOption.ADD_PHOTO to null)
    }

    fun navigateToSearchMember() {
        navigation.postValue(ReportCellMeetingRegisterAddMemberNavigationOption.SEARCH_MEMBER to null)
    }
}
