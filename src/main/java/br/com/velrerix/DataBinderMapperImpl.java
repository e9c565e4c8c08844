/*
 * Maps Android layout resource ids to data binding classes and back. A static SparseIntArray gives
 * each of 273 R.layout ids a local number from 1 to 273. getDataBinder looks that number up,
 * insists the root view has a tag, and hands off to one of six createBindingGroup methods chosen
 * by (number - 1) / 50; there a case checks the tag against "layout/<name>_0" and constructs that
 * layout's binding class. getLayoutId runs the other way, turning such a tag into an R.layout id
 * by reflection and keeping it only if the table knows it. Unregistered layouts give null or 0
 * rather than an error, and collectDependencies exposes one further mapper from the androidx base
 * adapters library.
 */
package br.com.velrerix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import app.databinding.FragmentMenuAboutTheAppBindingImpl;
import app.databinding.PaymentnewCreditCardHeaderItemBindingImpl;
import app.databinding.DonationCreditCardHeaderItemBindingImpl;
import app.databinding.ConfirmProfileActionDialogBindingImpl;
import app.databinding.ToolbarProfileHomeBindingImpl;
import app.databinding.ActivityBankAccountBindingImpl;
import app.databinding.ItemBankAccountBindingImpl;
import app.databinding.BaseLayoutNoToolbarBindingImpl;
import app.databinding.BibleFragmentBindingImpl;
import app.databinding.DonationCreditCardItemBindingImpl;
import app.databinding.ReportCellMeetingActivityBindingImpl;
import app.databinding.DashboardCellItemBindingImpl;
import app.databinding.ChangeEmailFragmentBindingImpl;
import app.databinding.ChangeEmailTokenFragmentBindingImpl;
import app.databinding.ProfileCustomViewCheckboxBindingImpl;
import app.databinding.ChooseWelleLixActivityBindingImpl;
import app.databinding.ChooseWelleLixItemBindingImpl;
import app.databinding.ProfileCustomViewChurchWelleLixItemBindingImpl;
import app.databinding.ClosedAppBinding;
import app.databinding.DeleteAccountDialogFragmentBindingImpl;
import app.databinding.ConfirmPasswordFragmentBindingImpl;
import app.databinding.FragmentConfirmProfileBindingImpl;
import app.databinding.FragmentContactBindingImpl;
import app.databinding.HomeProContactFragmentBindingImpl;
import app.databinding.BaseLayoutBindingImpl;
import app.databinding.PaymentnewLoadingFragmentBindingImpl;
import app.databinding.PaymentnewCreditCardItemBindingImpl;
import app.databinding.DashboardCellActivityBindingImpl;
import app.databinding.ActivityDeleteAccountBindingImpl;
import app.databinding.ProfilePendencyDialogBindingImpl;
import app.databinding.DeleteAccountDialogFragmentSuccessBindingImpl;
import app.databinding.FragmentDonationInfoBindingImpl;
import app.databinding.FragmentDonationValueBindingImpl;
import app.databinding.FragmentDonationsBindingImpl;
import app.databinding.PaymentnewPixSuccessFragmentBindingImpl;
import app.databinding.FragmentHomeProDonationsBindingImpl;
import app.databinding.DownloadDetailActivityBindingImpl;
import app.databinding.DownloadFolderContentActivityBindingImpl;
import app.databinding.DownloadFolderItemBindingImpl;
import app.databinding.HomeProDownloadsFragmentBindingImpl;
import app.databinding.DownloadHomeActivityBindingImpl;
import app.databinding.DownloadHomeFragmentBindingImpl;
import app.databinding.DownloadListItemResumedBindingImpl;
import app.databinding.FragmentDownloadLimitBindingImpl;
import app.databinding.FragmentDownloadListBindingImpl;
import app.databinding.DownloadFolderContentFragmentBindingImpl;
import app.databinding.DownloadListFragmentBindingImpl;
import app.databinding.DownloadSearchFragmentBindingImpl;
import app.databinding.DownloadListItemBindingImpl;
import app.databinding.DownloadRatingItemBindingImpl;
import app.databinding.FragmentProfileEmailAndPasswordBindingImpl;
import app.databinding.DownloadCategoriesLoadingBindingImpl;
import app.databinding.ViewEmptyCentralizedBindingImpl;
import app.databinding.ViewEmptyBindingImpl;
import app.databinding.DownloadViewErrorBindingImpl;
import app.databinding.DownloadCategoriesErrorBindingImpl;
import app.databinding.DallatixViewErrorBindingImpl;
import app.databinding.EventViewErrorBindingImpl;
import app.databinding.ViewErrorBindingImpl;
import app.databinding.EventViewErrorSimpleBindingImpl;
import app.databinding.EventCalendarActivityBindingImpl;
import app.databinding.EventCalendarFragmentBindingImpl;
import app.databinding.EventCalendarViewEmptyListBindingImpl;
import app.databinding.EventCalendarMonthItemBindingImpl;
import app.databinding.EventContactFragmentBindingImpl;
import app.databinding.EventSpeakerInfoFragmentBindingImpl;
import app.databinding.EventTimeScheduleInfoFragmentBindingImpl;
import app.databinding.EventDetailFragmentBindingImpl;
import app.databinding.EventDetailActivityBindingImpl;
import app.databinding.EventTicketPurchaseInfoFieldsEditTextWithDateDialogBindingImpl;
import app.databinding.DownloadViewEmptyBindingImpl;
import app.databinding.EventViewEmptyBindingImpl;
import app.databinding.EventListFilterItemBindingImpl;
import app.databinding.EventListFilterSelectableItemBindingImpl;
import app.databinding.EventHighlightedFragmentBindingImpl;
import app.databinding.EventHighlightedItemBindingImpl;
import app.databinding.EventHomeActivityBindingImpl;
import app.databinding.EventHomeFragmentBindingImpl;
import app.databinding.EventTicketPurchaseTicketPaymentItemBindingImpl;
import app.databinding.EventDetailTimeScheduleActionItemBindingImpl;
import app.databinding.EventCalendarItemBindingImpl;
import app.databinding.EventListActivityBindingImpl;
import app.databinding.EventListFragmentBindingImpl;
import app.databinding.DallatixSeriesListFilterItemBindingImpl;
import app.databinding.EventListFilterActivityBindingImpl;
import app.databinding.EventListFilterCategoryItemBindingImpl;
import app.databinding.EventRegularItemBindingImpl;
import app.databinding.EventSpeakerItemBindingImpl;
import app.databinding.EventSpeakersFragmentBindingImpl;
import app.databinding.EventListFilterOneSelectableItemBindingImpl;
import app.databinding.EventTicketPurchaseInfoFieldsEditTextBindingImpl;
import app.databinding.EventTicketDetailFragmentBindingImpl;
import app.databinding.EventTicketDetailItemBindingImpl;
import app.databinding.EventTicketDetailQrCodeItemBindingImpl;
import app.databinding.EventTicketDetailTransactionItemBindingImpl;
import app.databinding.EventTicketPurchaseInfoFieldsChoicesViewBindingImpl;
import app.databinding.EventTicketPurchaseInfoFieldsUploadViewBindingImpl;
import app.databinding.EventTicketPurchaseInfoFieldsCustomViewBindingImpl;
import app.databinding.EventTicketTypeInfoItemBindingImpl;
import app.databinding.EventTransactionTicketItemBindingImpl;
import app.databinding.EventTicketPurchaseBilletBinding;
import app.databinding.EventTicketPurchasePaymentFragmentBindingImpl;
import app.databinding.EventTicketPurchaseSelectTicketsFragmentBindingImpl;
import app.databinding.EventTicketPurchaseBindingImpl;
import app.databinding.EventTicketPurchasePixItemBindingImpl;
import app.databinding.EventTicketPurchaseTicketInfoFragmentBindingImpl;
import app.databinding.EventTicketTypeItemBindingImpl;
import app.databinding.EventTimeScheduleFragmentBindingImpl;
import app.databinding.EventTimeScheduleActionItemBindingImpl;
import app.databinding.EventTimeScheduleDayItemBindingImpl;
import app.databinding.EventTransactionItemBindingImpl;
import app.databinding.EventTransactionListBindingImpl;
import app.databinding.DownloadViewEmptySearchBindingImpl;
import app.databinding.DallatixViewEmptyBindingImpl;
import app.databinding.SmallGroupStarComponentBindingImpl;
import app.databinding.SmallGroupStarComponentFragmentBindingImpl;
import app.databinding.FeelingButtonViewBindingImpl;
import app.databinding.FeelingContentDialogBindingImpl;
import app.databinding.FeelingGoodDialogBindingImpl;
import app.databinding.FeelingMainDialogBindingImpl;
import app.databinding.FeelingPrayDialogBindingImpl;
import app.databinding.FeelingSuccessDialogBindingImpl;
import app.databinding.FeelingTestimonyDialogBindingImpl;
import app.databinding.FeelingItemBindingImpl;
import app.databinding.EventTicketDetailBuyerInfoItemBindingImpl;
import app.databinding.ProfileHomeFlowFilledInfoItemBindingImpl;
import app.databinding.ProfileCustomViewUploadDocumentsSuccessViewBindingImpl;
import app.databinding.ProfileFinishedLastFlowDialogBindingImpl;
import app.databinding.DownloadFolderListFragmentBindingImpl;
import app.databinding.FragmentDonationPaymentOptionsBindingImpl;
import app.databinding.HomeActivityBinding;
import app.databinding.HomeProFragmentBindingImpl;
import app.databinding.HomeContentBindingImpl;
import app.databinding.HomeDrawerBinding;
import app.databinding.HomeMainFragmentBindingImpl;
import app.databinding.HomeProHorizontalNewsItemBindingImpl;
import app.databinding.HomeProGridNewsItemBindingImpl;
import app.databinding.HomeProRadioFragmentBindingImpl;
import app.databinding.HomeProLiveFragmentBindingImpl;
import app.databinding.ImagePickerDialogFragmentBindingImpl;
import app.databinding.HomeMenuGridLargeItemBindingImpl;
import app.databinding.CustomProgressBarBindingImpl;
import app.databinding.ProfileFlowStepElementsBindingImpl;
import app.databinding.LiveHomeChannelItemBindingImpl;
import app.databinding.LiveDetailLordeViaFragmentBindingImpl;
import app.databinding.LiveDetailAskForPrayerFragmentBindingImpl;
import app.databinding.FragmentHomePrayerRequestBindingImpl;
import app.databinding.LiveDetailActivityBindingImpl;
import app.databinding.LiveDetailVideoControlsBindingImpl;
import app.databinding.LiveDetailDonationFragmentBindingImpl;
import app.databinding.LiveDetailReactionItemBindingImpl;
import app.databinding.LiveHomeFragmentBindingImpl;
import app.databinding.LiveHomeTransmissionItemBindingImpl;
import app.databinding.LiveDetailHomeFragmentBindingImpl;
import app.databinding.LoadStateItemBindingImpl;
import app.databinding.ProfileHomeSendingDialogBindingImpl;
import app.databinding.PageStateItemBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.MaterialCellItemBindingImpl;
import app.databinding.HomeProHorizontalNewsSeeMoreItemBindingImpl;
import app.databinding.MaterialCellDetailActivityBindingImpl;
import app.databinding.MaterialCellActivityBindingImpl;
import app.databinding.HomeMenuGridSmallItemBindingImpl;
import app.databinding.HomeMenuLinearItemBindingImpl;
import app.databinding.FragmentNewsBindingImpl;
import app.databinding.NewsDetailFragmentBindingImpl;
import app.databinding.HomeProNewsFragmentBindingImpl;
import app.databinding.NewsItemBindingImpl;
import app.databinding.EventTicketDetailViewPagerBindingImpl;
import app.databinding.PaymentnewPaymentCoreFragmentBindingImpl;
import app.databinding.PaymentnewPaymentFragmentBindingImpl;
import app.databinding.PaymentnewDonationOptionsFragmentBindingImpl;
import app.databinding.PaymentnewPaymentDonationValueFragmentBindingImpl;
import app.databinding.PaymentnewBilletSuccessFragmentBindingImpl;
import app.databinding.PaymentnewCreditCardSuccessFragmentBindingImpl;
import app.databinding.EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl;
import app.databinding.PhotoDetailActivityBindingImpl;
import app.databinding.DallatixDetailAudioFragmentBindingImpl;
import app.databinding.DallatixDetailActivityBindingImpl;
import app.databinding.DallatixDetailFragmentBindingImpl;
import app.databinding.DallatixSeriesFilterSelectableItemBindingImpl;
import app.databinding.DallatixFilterActivityBindingImpl;
import app.databinding.DallatixHomeActivityBindingImpl;
import app.databinding.DallatixHomeFragmentBindingImpl;
import app.databinding.DallatixHighlightedHomeItemBindingImpl;
import app.databinding.DallatixListFragmentBindingImpl;
import app.databinding.DallatixListAlternativeItemBindingImpl;
import app.databinding.DallatixListItemBindingImpl;
import app.databinding.DallatixSearchActivityBindingImpl;
import app.databinding.DallatixSeriesDetailActivityBindingImpl;
import app.databinding.DallatixSeriesDetailFragmentBindingImpl;
import app.databinding.DallatixSeriesFilterFragmentBindingImpl;
import app.databinding.DallatixSeriesHighlightedListFragmentBindingImpl;
import app.databinding.DallatixSeriesHighlightedItemBindingImpl;
import app.databinding.DallatixSeriesListAlternativeItemBindingImpl;
import app.databinding.DallatixSeriesListFragmentBindingImpl;
import app.databinding.DallatixViewLoadBindingImpl;
import app.databinding.DallatixSeriesSearchFragmentBindingImpl;
import app.databinding.DallatixSeriesListItemBindingImpl;
import app.databinding.DallatixDetailTextFragmentBindingImpl;
import app.databinding.ActivityProfileChatBindingImpl;
import app.databinding.ProfileChatChurchItemBindingImpl;
import app.databinding.ProfileChatUserItemBindingImpl;
import app.databinding.ProfileChatInfoFragmentBindingImpl;
import app.databinding.ProfileCustomViewChoiceItemBindingImpl;
import app.databinding.ProfileCustomViewChoicesBindingImpl;
import app.databinding.FragmentProfileConfigurationBindingImpl;
import app.databinding.ProfileCustomViewTextBindingImpl;
import app.databinding.ProfileCustomViewNumberBindingImpl;
import app.databinding.ProfileFinishedFlowDialogBindingImpl;
import app.databinding.ProfileFinishedEditFlowDialogBindingImpl;
import app.databinding.ProfileFlowActivityBindingImpl;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.ProfileGenericItemFragmentBindingImpl;
import app.databinding.ProfileHomeActivityBindingImpl;
import app.databinding.ProfileMenuActivityBindingImpl;
import app.databinding.ProfileHomeFlowItemBindingImpl;
import app.databinding.ActivityProfileMenuBindingImpl;
import app.databinding.ProfileCustomViewAddressBindingImpl;
import app.databinding.ProfileCustomViewChurchBindingImpl;
import app.databinding.ProfileCustomViewCpfBindingImpl;
import app.databinding.ProfileCustomViewDateBindingImpl;
import app.databinding.ProfileCustomViewPlaceOfBirthBindingImpl;
import app.databinding.ProfileCustomViewUploadDocumentsBindingImpl;
import app.databinding.DeleteAccountRvItemWithInputBindingImpl;
import app.databinding.ProfileCustomViewWarningBindingImpl;
import app.databinding.DeleteAccountRvItemBindingImpl;
import app.databinding.ReportCellMeetingCancelActivityBindingImpl;
import app.databinding.ReportCellMeetingDetailBindingImpl;
import app.databinding.ReportCellMeetingItemBindingImpl;
import app.databinding.ReportCellMeetingDetailParticipantsVisitorsItemBindingImpl;
import app.databinding.ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBindingImpl;
import app.databinding.ReportCellMeetingRegisterAddMemberActivityBindingImpl;
import app.databinding.ReportCellMeetingRegisterActivityBindingImpl;
import app.databinding.ReportCellMeetingRegisterObservationFragmentBindingImpl;
import app.databinding.ReportCellMeetingRegisterParticipantsFragmentBindingImpl;
import app.databinding.ReportCellMeetingRegisterSearchMemberActivityBinding;
import app.databinding.ReportCellMeetingRegisterVisitorsFragmentBindingImpl;
import app.databinding.ReportCellMeetingRegisterParticipantsVisitorsItemBindingImpl;
import app.databinding.ReportCellMeetingRegisterSearchMemberItemBindingImpl;
import app.databinding.EventTicketBuyerInfoViewErrorBindingImpl;
import app.databinding.ViewErrorBindingBindingImpl;
import app.databinding.SearchFragmentBindingImpl;
import app.databinding.SearchListItemBindingImpl;
import app.databinding.SettingsActivityBindingImpl;
import app.databinding.SettingsMenuSimpleItemBindingImpl;
import app.databinding.SettingsFragmentBindingImpl;
import app.databinding.SettingsMenuArgsItemBindingImpl;
import app.databinding.ShareBottomViewBindingImpl;
import app.databinding.LiveDetailDonationTypeItemBindingImpl;
import app.databinding.ProfileCustomViewLayoutTitleBindingImpl;
import app.databinding.SmallGroupTagComponentBindingImpl;
import app.databinding.SmallGroupTagComponentItemBindingImpl;
import app.databinding.StatusItemBindingImpl;
import app.databinding.StepperItem2BindingImpl;
import app.databinding.StepperItemBindingImpl;
import app.databinding.DialogChangeEmailSuccessBindingImpl;
import app.databinding.TermsOfUseBinding;
import app.databinding.ActivityTermsOfUseBindingImpl;
import app.databinding.TermsOfUseBinding4;
import app.databinding.ProfileCustomViewLayoutDescriptionBindingImpl;
import app.databinding.EventTicketDetailQrCodeSoloItemBindingImpl;
import app.databinding.EventViewEmptySimpleBindingImpl;
import app.databinding.EventHomeFragmentToolbarBindingImpl;
import app.databinding.ToolbarWithPaddingOnLeftBindingImpl;
import app.databinding.ToolbarWithInsetStartBindingImpl;
import app.databinding.EventListFilterToolbarBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarWithSpaceStartBindingImpl;
import app.databinding.ProfileConfigurationActivityBindingImpl;
import app.databinding.ViewLoadBindingImpl;
import app.databinding.PlayerViewBindingImpl;
import app.databinding.ActivityYoutubeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * All lookup state is the static layoutIds table, filled once when the class is initialized;
 * instances declare no fields, so every instance answers from the same mapping. The class only
 * translates ids and tags and constructs bindings. What each binding does with the view is decided
 * by the binding classes themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the dense local numbers 1 to 273 used by the
   * group switches. The initial capacity of 273 equals the number of put calls in the static
   * block, so filling the table never has to grow its arrays. SparseIntArray.get returns 0 for a
   * missing key, which is why every reader tests for a value above 0 and why no layout may ever be
   * given the number 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(273);

  static {
    // Numbers start at 1 and rise by one with no gaps or repeats. Each number n needs a matching
    // case in the group method selected by (n - 1) / 50, so this entry, number 1, goes to group 0
    // because (1 - 1) / 50 = 0. Renumbering an entry without moving its case would make
    // getDataBinder reach a switch that lacks it and return null.
    layoutIds.put(R.layout.activity_bank_account, 1);
    layoutIds.put(R.layout.activity_delete_account, 2);
    layoutIds.put(R.layout.activity_login, 3);
    // The table records only which local number a layout gets; which binding class is built for
    // that number is decided solely by the case of the same number in the group methods, here case
    // 4 in createBindingGroup0.
    layoutIds.put(R.layout.activity_pending_payment, 4);
    layoutIds.put(R.layout.activity_profile_chat, 5);
    layoutIds.put(R.layout.activity_profile_menu, 6);
    layoutIds.put(R.layout.activity_terms_of_use, 7);
    layoutIds.put(R.layout.activity_youtube, 8);
    // base_layout (9) and base_layout_no_toolbar (10) are separate keys. A key is the exact
    // R.layout id, so sharing a prefix in their resource names has no effect on lookup.
    layoutIds.put(R.layout.base_layout, 9);
    layoutIds.put(R.layout.base_layout_no_toolbar, 10);
    layoutIds.put(R.layout.bible_fragment, 11);
    layoutIds.put(R.layout.change_email_fragment, 12);
    layoutIds.put(R.layout.change_email_token_fragment, 13);
    layoutIds.put(R.layout.choose_tertiary_group_activity, 14);
    layoutIds.put(R.layout.choose_tertiary_group_item, 15);
    layoutIds.put(R.layout.confirm_password_fragment, 16);
    layoutIds.put(R.layout.confirm_profile_action_dialog, 17);
    layoutIds.put(R.layout.custom_progress_bar, 18);
    layoutIds.put(R.layout.dashboard_cell_activity, 19);
    layoutIds.put(R.layout.dashboard_cell_item, 20);
    layoutIds.put(R.layout.delete_account_dialog_fragment, 21);
    layoutIds.put(R.layout.delete_account_dialog_fragment_success, 22);
    layoutIds.put(R.layout.delete_account_rv_item, 23);
    layoutIds.put(R.layout.delete_account_rv_item_with_input, 24);
    layoutIds.put(R.layout.dialog_change_email_success, 25);
    layoutIds.put(R.layout.donation_credit_card_header_item, 26);
    layoutIds.put(R.layout.donation_credit_card_item, 27);
    layoutIds.put(R.layout.download_categories_error, 28);
    layoutIds.put(R.layout.download_categories_loading, 29);
    layoutIds.put(R.layout.download_detail_activity, 30);
    layoutIds.put(R.layout.download_folder_content_activity, 31);
    layoutIds.put(R.layout.download_folder_content_fragment, 32);
    layoutIds.put(R.layout.download_folder_item, 33);
    layoutIds.put(R.layout.download_folder_list_fragment, 34);
    layoutIds.put(R.layout.download_home_activity, 35);
    layoutIds.put(R.layout.download_home_fragment, 36);
    layoutIds.put(R.layout.download_list_fragment, 37);
    layoutIds.put(R.layout.download_list_item, 38);
    layoutIds.put(R.layout.download_list_item_resumed, 39);
    layoutIds.put(R.layout.download_rating_item, 40);
    layoutIds.put(R.layout.download_search_fragment, 41);
    layoutIds.put(R.layout.download_view_empty, 42);
    layoutIds.put(R.layout.download_view_empty_search, 43);
    layoutIds.put(R.layout.download_view_error, 44);
    layoutIds.put(R.layout.event_calendar_activity, 45);
    layoutIds.put(R.layout.event_calendar_fragment, 46);
    layoutIds.put(R.layout.event_calendar_item, 47);
    layoutIds.put(R.layout.event_calendar_month_item, 48);
    layoutIds.put(R.layout.event_calendar_view_empty_list, 49);
    // Number 50 is the last member of group 0, since (50 - 1) / 50 = 0. Without the minus one in
    // the dispatcher, 50 / 50 = 1 would send this layout to createBindingGroup1, which has no case
    // 50, and getDataBinder would return null for it.
    layoutIds.put(R.layout.event_contact_fragment, 50);
    // Number 51 opens group 1, because (51 - 1) / 50 = 1. Group 1 covers 51 through 100, all in
    // createBindingGroup1.
    layoutIds.put(R.layout.event_detail_activity, 51);
    layoutIds.put(R.layout.event_detail_fragment, 52);
    layoutIds.put(R.layout.event_detail_time_schedule_action_item, 53);
    layoutIds.put(R.layout.event_highlighted_fragment, 54);
    layoutIds.put(R.layout.event_highlighted_item, 55);
    layoutIds.put(R.layout.event_home_activity, 56);
    layoutIds.put(R.layout.event_home_fragment, 57);
    layoutIds.put(R.layout.event_home_fragment_toolbar, 58);
    layoutIds.put(R.layout.event_list_activity, 59);
    layoutIds.put(R.layout.event_list_filter_activity, 60);
    layoutIds.put(R.layout.event_list_filter_category_item, 61);
    layoutIds.put(R.layout.event_list_filter_item, 62);
    layoutIds.put(R.layout.event_list_filter_one_selectable_item, 63);
    layoutIds.put(R.layout.event_list_filter_selectable_item, 64);
    layoutIds.put(R.layout.event_list_filter_toolbar, 65);
    layoutIds.put(R.layout.event_list_fragment, 66);
    layoutIds.put(R.layout.event_regular_item, 67);
    layoutIds.put(R.layout.event_speaker_info_fragment, 68);
    layoutIds.put(R.layout.event_speaker_item, 69);
    layoutIds.put(R.layout.event_speakers_fragment, 70);
    layoutIds.put(R.layout.event_ticket_buyer_info_view_error, 71);
    layoutIds.put(R.layout.event_ticket_detail_buyer_info_item, 72);
    layoutIds.put(R.layout.event_ticket_detail_fragment, 73);
    layoutIds.put(R.layout.event_ticket_detail_item, 74);
    layoutIds.put(R.layout.event_ticket_detail_qr_code_item, 75);
    layoutIds.put(R.layout.event_ticket_detail_qr_code_solo_item, 76);
    layoutIds.put(R.layout.event_ticket_detail_transaction_item, 77);
    layoutIds.put(R.layout.event_ticket_detail_view_pager, 78);
    layoutIds.put(R.layout.event_ticket_purchase_activity, 79);
    layoutIds.put(R.layout.event_ticket_purchase_billet_item, 80);
    layoutIds.put(R.layout.event_ticket_purchase_info_fields_choices_view, 81);
    layoutIds.put(R.layout.event_ticket_purchase_info_fields_custom_view, 82);
    // The three edit_text layouts take 83, 84 and 85. All of them fall in group 1, since (83 - 1)
    // / 50 and (85 - 1) / 50 both give 1.
    layoutIds.put(R.layout.event_ticket_purchase_info_fields_edit_text, 83);
    layoutIds.put(R.layout.event_ticket_purchase_info_fields_edit_text_international_phone, 84);
    layoutIds.put(R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog, 85);
    layoutIds.put(R.layout.event_ticket_purchase_info_fields_upload_view, 86);
    layoutIds.put(R.layout.event_ticket_purchase_payment_fragment, 87);
    layoutIds.put(R.layout.event_ticket_purchase_pix_item, 88);
    layoutIds.put(R.layout.event_ticket_purchase_select_tickets_fragment, 89);
    layoutIds.put(R.layout.event_ticket_purchase_ticket_info_fragment, 90);
    layoutIds.put(R.layout.event_ticket_purchase_ticket_payment_item, 91);
    layoutIds.put(R.layout.event_ticket_type_info_item, 92);
    layoutIds.put(R.layout.event_ticket_type_item, 93);
    layoutIds.put(R.layout.event_time_schedule_action_item, 94);
    layoutIds.put(R.layout.event_time_schedule_day_item, 95);
    layoutIds.put(R.layout.event_time_schedule_fragment, 96);
    layoutIds.put(R.layout.event_time_schedule_info_fragment, 97);
    layoutIds.put(R.layout.event_transaction_item, 98);
    layoutIds.put(R.layout.event_transaction_list_activity, 99);
    // Number 100 closes group 1: (100 - 1) / 50 = 1, while 100 / 50 would give 2.
    layoutIds.put(R.layout.event_transaction_ticket_item, 100);
    // Number 101 opens group 2, because (101 - 1) / 50 = 2. Group 2 runs through 150, handled by
    // createBindingGroup2.
    layoutIds.put(R.layout.event_view_empty, 101);
    layoutIds.put(R.layout.event_view_empty_simple, 102);
    layoutIds.put(R.layout.event_view_error, 103);
    layoutIds.put(R.layout.event_view_error_simple, 104);
    layoutIds.put(R.layout.feeling_button_view, 105);
    layoutIds.put(R.layout.feeling_content_dialog, 106);
    layoutIds.put(R.layout.feeling_good_dialog, 107);
    layoutIds.put(R.layout.feeling_item, 108);
    layoutIds.put(R.layout.feeling_main_dialog, 109);
    layoutIds.put(R.layout.feeling_pray_dialog, 110);
    layoutIds.put(R.layout.feeling_success_dialog, 111);
    layoutIds.put(R.layout.feeling_testimony_dialog, 112);
    layoutIds.put(R.layout.fragment_confirm_profile, 113);
    layoutIds.put(R.layout.fragment_contact, 114);
    layoutIds.put(R.layout.fragment_donation_info, 115);
    layoutIds.put(R.layout.fragment_donation_payment_options, 116);
    layoutIds.put(R.layout.fragment_donation_value, 117);
    layoutIds.put(R.layout.fragment_donations, 118);
    layoutIds.put(R.layout.fragment_download_limit, 119);
    layoutIds.put(R.layout.fragment_download_list, 120);
    layoutIds.put(R.layout.fragment_home_prayer_request, 121);
    layoutIds.put(R.layout.fragment_home_pro_donations, 122);
    layoutIds.put(R.layout.fragment_menu_about_the_app, 123);
    layoutIds.put(R.layout.fragment_news, 124);
    layoutIds.put(R.layout.fragment_profile_configuration, 125);
    layoutIds.put(R.layout.fragment_profile_email_and_password, 126);
    // fragment_terms_of_use is number 127, and (127 - 1) / 50 = 2 puts it in group 2.
    layoutIds.put(R.layout.fragment_terms_of_use, 127);
    layoutIds.put(R.layout.home_activity, 128);
    layoutIds.put(R.layout.home_content, 129);
    layoutIds.put(R.layout.home_main_fragment, 130);
    layoutIds.put(R.layout.home_menu_grid_large_item, 131);
    layoutIds.put(R.layout.home_menu_grid_small_item, 132);
    layoutIds.put(R.layout.home_menu_linear_item, 133);
    layoutIds.put(R.layout.home_pro_activity, 134);
    layoutIds.put(R.layout.home_pro_contact_fragment, 135);
    layoutIds.put(R.layout.home_pro_downloads_fragment, 136);
    layoutIds.put(R.layout.home_pro_fragment, 137);
    layoutIds.put(R.layout.home_pro_grid_news_item, 138);
    layoutIds.put(R.layout.home_pro_horizontal_news_item, 139);
    layoutIds.put(R.layout.home_pro_horizontal_news_see_more_item, 140);
    layoutIds.put(R.layout.home_pro_live_fragment, 141);
    layoutIds.put(R.layout.home_pro_news_fragment, 142);
    layoutIds.put(R.layout.home_pro_radio_fragment, 143);
    layoutIds.put(R.layout.image_picker_dialog_fragment, 144);
    // The entry for velrerix_player_view is number 145 and falls in group 2, since (145 - 1) / 50
    // = 2.
    layoutIds.put(R.layout.velrerix_player_view, 145);
    layoutIds.put(R.layout.item_bank_account, 146);
    layoutIds.put(R.layout.item_terms_of_user, 147);
    layoutIds.put(R.layout.live_detail_accept_jesus_fragment, 148);
    layoutIds.put(R.layout.live_detail_activity, 149);
    // Number 150 is the last of group 2, as (150 - 1) / 50 = 2.
    layoutIds.put(R.layout.live_detail_ask_for_prayer_fragment, 150);
    // Number 151 opens group 3, since (151 - 1) / 50 = 3. Group 3 covers 151 to 200.
    layoutIds.put(R.layout.live_detail_donation_fragment, 151);
    layoutIds.put(R.layout.live_detail_donation_type_item, 152);
    layoutIds.put(R.layout.live_detail_home_fragment, 153);
    layoutIds.put(R.layout.live_detail_reaction_item, 154);
    layoutIds.put(R.layout.live_detail_video_controls, 155);
    layoutIds.put(R.layout.live_home_channel_item, 156);
    layoutIds.put(R.layout.live_home_fragment, 157);
    layoutIds.put(R.layout.live_home_transmission_item, 158);
    layoutIds.put(R.layout.load_state_item, 159);
    layoutIds.put(R.layout.material_cell_activity, 160);
    layoutIds.put(R.layout.material_cell_detail_activity, 161);
    layoutIds.put(R.layout.material_cell_item, 162);
    layoutIds.put(R.layout.news_detail_fragment, 163);
    layoutIds.put(R.layout.news_item, 164);
    layoutIds.put(R.layout.page_state_item, 165);
    layoutIds.put(R.layout.paymentnew_billet_success_fragment, 166);
    layoutIds.put(R.layout.paymentnew_credit_card_header_item, 167);
    layoutIds.put(R.layout.paymentnew_credit_card_item, 168);
    layoutIds.put(R.layout.paymentnew_credit_card_success_fragment, 169);
    layoutIds.put(R.layout.paymentnew_donation_options_fragment, 170);
    layoutIds.put(R.layout.paymentnew_loading_fragment, 171);
    layoutIds.put(R.layout.paymentnew_payment_core_fragment, 172);
    layoutIds.put(R.layout.paymentnew_payment_donation_value_fragment, 173);
    layoutIds.put(R.layout.paymentnew_payment_fragment, 174);
    layoutIds.put(R.layout.paymentnew_pix_success_fragment, 175);
    // photo_detail_activity is 176, and the dallatix layouts that follow take 177 to 202. So the
    // numbers follow the order of these calls rather than the alphabetical order of the resource
    // names; only uniqueness and membership in the right group range matter.
    layoutIds.put(R.layout.photo_detail_activity, 176);
    layoutIds.put(R.layout.dallatix_detail_activity, 177);
    layoutIds.put(R.layout.dallatix_detail_audio_fragment, 178);
    layoutIds.put(R.layout.dallatix_detail_fragment, 179);
    layoutIds.put(R.layout.dallatix_detail_text_fragment, 180);
    layoutIds.put(R.layout.dallatix_filter_activity, 181);
    layoutIds.put(R.layout.dallatix_highlighted_home_item, 182);
    layoutIds.put(R.layout.dallatix_home_activity, 183);
    layoutIds.put(R.layout.dallatix_home_fragment, 184);
    layoutIds.put(R.layout.dallatix_list_alternative_item, 185);
    layoutIds.put(R.layout.dallatix_list_fragment, 186);
    layoutIds.put(R.layout.dallatix_list_item, 187);
    layoutIds.put(R.layout.dallatix_search_activity, 188);
    layoutIds.put(R.layout.dallatix_series_detail_activity, 189);
    layoutIds.put(R.layout.dallatix_series_detail_fragment, 190);
    layoutIds.put(R.layout.dallatix_series_filter_fragment, 191);
    layoutIds.put(R.layout.dallatix_series_filter_selectable_item, 192);
    layoutIds.put(R.layout.dallatix_series_highlighted_item, 193);
    layoutIds.put(R.layout.dallatix_series_highlighted_list_fragment, 194);
    layoutIds.put(R.layout.dallatix_series_list_alternative_item, 195);
    layoutIds.put(R.layout.dallatix_series_list_filter_item, 196);
    layoutIds.put(R.layout.dallatix_series_list_fragment, 197);
    layoutIds.put(R.layout.dallatix_series_list_item, 198);
    layoutIds.put(R.layout.dallatix_series_search_fragment, 199);
    // Number 200 is the final entry of group 3, since (200 - 1) / 50 = 3.
    layoutIds.put(R.layout.dallatix_view_empty, 200);
    // Number 201 opens group 4, since (201 - 1) / 50 = 4. Group 4 covers 201 to 250.
    layoutIds.put(R.layout.dallatix_view_error, 201);
    layoutIds.put(R.layout.dallatix_view_load, 202);
    layoutIds.put(R.layout.profile_chat_church_item, 203);
    layoutIds.put(R.layout.profile_chat_info_fragment, 204);
    layoutIds.put(R.layout.profile_chat_user_item, 205);
    layoutIds.put(R.layout.profile_configuration_activity, 206);
    layoutIds.put(R.layout.profile_custom_view_address, 207);
    layoutIds.put(R.layout.profile_custom_view_checkbox, 208);
    layoutIds.put(R.layout.profile_custom_view_choice_item, 209);
    layoutIds.put(R.layout.profile_custom_view_choices, 210);
    layoutIds.put(R.layout.profile_custom_view_church, 211);
    // profile_custom_view_church_tertiary_group_item is number 212, which (212 - 1) / 50 = 4
    // places in group 4.
    layoutIds.put(R.layout.profile_custom_view_church_tertiary_group_item, 212);
    layoutIds.put(R.layout.profile_custom_view_cpf, 213);
    layoutIds.put(R.layout.profile_custom_view_date, 214);
    layoutIds.put(R.layout.profile_custom_view_layout_description, 215);
    layoutIds.put(R.layout.profile_custom_view_layout_title, 216);
    layoutIds.put(R.layout.profile_custom_view_number, 217);
    layoutIds.put(R.layout.profile_custom_view_place_of_birth, 218);
    layoutIds.put(R.layout.profile_custom_view_text, 219);
    layoutIds.put(R.layout.profile_custom_view_upload_documents, 220);
    layoutIds.put(R.layout.profile_custom_view_upload_documents_success_view, 221);
    layoutIds.put(R.layout.profile_custom_view_warning, 222);
    layoutIds.put(R.layout.profile_finished_edit_flow_dialog, 223);
    layoutIds.put(R.layout.profile_finished_flow_dialog, 224);
    layoutIds.put(R.layout.profile_finished_last_flow_dialog, 225);
    layoutIds.put(R.layout.profile_flow_activity, 226);
    layoutIds.put(R.layout.profile_flow_step_elements, 227);
    layoutIds.put(R.layout.profile_fragment, 228);
    layoutIds.put(R.layout.profile_generic_item_fragment, 229);
    layoutIds.put(R.layout.profile_home_activity, 230);
    layoutIds.put(R.layout.profile_home_flow_filled_info_item, 231);
    layoutIds.put(R.layout.profile_home_flow_item, 232);
    layoutIds.put(R.layout.profile_home_sending_dialog, 233);
    layoutIds.put(R.layout.profile_menu_activity, 234);
    layoutIds.put(R.layout.profile_pendency_dialog, 235);
    layoutIds.put(R.layout.report_cell_meeting_activity, 236);
    layoutIds.put(R.layout.report_cell_meeting_cancel_activity, 237);
    layoutIds.put(R.layout.report_cell_meeting_detail_activity, 238);
    layoutIds.put(R.layout.report_cell_meeting_detail_participants_visitors_item, 239);
    layoutIds.put(R.layout.report_cell_meeting_item, 240);
    layoutIds.put(R.layout.report_cell_meeting_register_activity, 241);
    layoutIds.put(R.layout.report_cell_meeting_register_add_member_activity, 242);
    layoutIds.put(R.layout.report_cell_meeting_register_observation_fragment, 243);
    layoutIds.put(R.layout.report_cell_meeting_register_participants_fragment, 244);
    layoutIds.put(R.layout.report_cell_meeting_register_participants_visitors_accept_jesus_item, 245);
    layoutIds.put(R.layout.report_cell_meeting_register_participants_visitors_item, 246);
    layoutIds.put(R.layout.report_cell_meeting_register_search_member_activity, 247);
    layoutIds.put(R.layout.report_cell_meeting_register_search_member_item, 248);
    layoutIds.put(R.layout.report_cell_meeting_register_visitors_fragment, 249);
    // Number 250 closes group 4, since (250 - 1) / 50 = 4.
    layoutIds.put(R.layout.search_fragment, 250);
    // Number 251 opens group 5, since (251 - 1) / 50 = 5. Unlike the other groups it holds only 23
    // numbers, 251 through 273.
    layoutIds.put(R.layout.search_list_item, 251);
    layoutIds.put(R.layout.settings_activity, 252);
    layoutIds.put(R.layout.settings_fragment, 253);
    layoutIds.put(R.layout.settings_menu_args_item, 254);
    layoutIds.put(R.layout.settings_menu_simple_item, 255);
    layoutIds.put(R.layout.share_bottom_view, 256);
    layoutIds.put(R.layout.small_group_star_component, 257);
    layoutIds.put(R.layout.small_group_star_component_fragment, 258);
    layoutIds.put(R.layout.small_group_tag_component, 259);
    layoutIds.put(R.layout.small_group_tag_component_item, 260);
    layoutIds.put(R.layout.status_item, 261);
    layoutIds.put(R.layout.stepper_item, 262);
    // stepper_item (262) and stepper_item_2 (263) are distinct keys with distinct numbers. Their
    // tags differ only by the "_2" before the "_0" suffix.
    layoutIds.put(R.layout.stepper_item_2, 263);
    layoutIds.put(R.layout.toolbar_default, 264);
    layoutIds.put(R.layout.toolbar_profile_home, 265);
    layoutIds.put(R.layout.toolbar_with_inset_start, 266);
    layoutIds.put(R.layout.toolbar_with_padding_on_left, 267);
    layoutIds.put(R.layout.toolbar_with_space_start, 268);
    layoutIds.put(R.layout.view_empty, 269);
    layoutIds.put(R.layout.view_empty_centralized, 270);
    layoutIds.put(R.layout.view_error, 271);
    layoutIds.put(R.layout.view_error_binding, 272);
    // 273 is the highest number. A new layout would take 274, which still lands in group 5 because
    // (274 - 1) / 50 = 5, and numbers up to 300 fit there. Number 301 would give 300 / 50 = 6, a
    // quotient the dispatcher switch does not list, so getDataBinder would silently return null
    // for it.
    layoutIds.put(R.layout.view_load, 273);
  }

  /**
   * Returns a new list on each call holding a single mapper from
   * androidx.databinding.library.baseAdapters. Because the list is built fresh, a caller that
   * changes it does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. layoutId is an R.layout id, translated through
   * layoutIds into a local number. Example: if the table gives R.layout.news_item the number 164,
   * the tag must be present, (164 - 1) / 50 = 3 selects createBindingGroup3, and case 164 there
   * builds NewsItemBindingImpl when the tag equals "layout/news_item_0". The method returns null
   * for layouts not in the table and throws for a registered layout whose view has no tag or the
   * wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id absent from the table reads back as 0. The test below then skips straight to returning
    // null, without touching the view or its tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, and view must be non-null at this point
      // because getTag is called on it directly.
      final Object tag = view.getTag();
      // A missing tag is reported here as a RuntimeException before any group method runs. The
      // group methods' IllegalArgumentException therefore only ever reports a tag that is present
      // but differs from the expected string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds local numbers 1 to 50; for example, 37 gives (37 - 1) / 50 = 0.
        case 0: {
          return createBindingGroup0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 1 holds 51 to 100; for example, 99 gives 98 / 50 = 1 with integer division.
        case 1: {
          return createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 2 holds 101 to 150; for example, 150 gives 149 / 50 = 2, not 3.
        case 2: {
          return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 3 holds 151 to 200; for example, 176 gives 175 / 50 = 3.
        case 3: {
          return createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 4 holds 201 to 250; for example, 250 gives 249 / 50 = 4.
        case 4: {
          return createBindingGroup4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 5 holds 251 to 273; for example, 273 gives 272 / 50 = 5. No case 6 exists, so a
        // number above 300 would drop out of the switch to the null below.
        case 5: {
          return createBindingGroup5(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids and for a quotient with no case. Every table value from
    // 1 to 273 instead returns from its group method or throws inside it, because each such number
    // has a case in exactly one group.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload: unregistered ids skip the tag
    // check entirely and fall through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is validated; no binding is created for view arrays
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a registered layout whose first view has a tag and an unregistered layout end here.
    // Callers of this overload therefore receive null unless an exception was thrown above.
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0" (DataBindingUtil.bind(view) without a layout
   * id), or 0 for a tag of no layout registered above.
   */
  @Override
  public int getLayoutId(String tag) {
    // The cheap string checks come first, so reflection runs only for tags shaped like
    // "layout/<name>_0". A null tag returns 0 here instead of failing on startsWith.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The prefix "layout/" is 7 characters and the suffix "_0" is 2, so substring(7, length - 2)
      // leaves the bare name: "layout/news_item_0" has 18 characters and substring(7, 16) gives
      // "news_item". The prefix ends in '/' and the suffix starts with '_', so they cannot share a
      // character, and the end index is never below 7. getField then finds the public R.layout
      // field of that name, and getInt(null) reads its static value.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that resolves to an R.layout field whose id is not a key of layoutIds still yields
      // 0. The result is therefore either 0 or an id for which getDataBinder finds a group.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The bindings of this module address their variables by number only (no BR names), so the
   * name is left to the dependencies' lookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every argument; localId is never consulted.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with the single string for its
   * layout and constructs that layout's binding from the given component and view. Any other tag,
   * including null or a non-String object, throws an IllegalArgumentException naming the layout
   * and the tag received. The method is public, so it may be called directly; a number outside 1
   * to 50 then matches no case and returns null.
   */
  public final ViewDataBinding createBindingGroup0(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
      Object tag) {
    switch (localizedLayoutId) {
      // Number 1 is the lowest valid local number. Zero is never assigned, because a table miss
      // also reads as 0 and would be indistinguishable from it.
      case 1: {
        // equals is called on the string literal, so a null tag, possible only when this public
        // method is called directly, yields false and the exception below rather than a
        // NullPointerException.
        if ("layout/activity_bank_account_0".equals(tag)) {
          return new ActivityBankAccountBindingImpl(bindingComponent, view);
        }
        // The message includes the tag actually received. For example, a view tagged
        // "layout/activity_login_0" bound under number 1 reports "Received:
        // layout/activity_login_0".
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Number 4 is built as ClosedAppBinding, whose class name does not follow the layout name
      // activity_pending_payment. Trace this layout by its number rather than by searching for a
      // matching class name.
      case 4: {
        if ("layout/activity_pending_payment_0".equals(tag)) {
          return new ClosedAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_payment is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_profile_chat_0".equals(tag)) {
          return new ActivityProfileChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_chat is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_profile_menu_0".equals(tag)) {
          return new ActivityProfileMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_menu is invalid. Received: " + tag);
      }
      // Number 7 builds ActivityTermsOfUseBindingImpl. Two other terms-of-use layouts use
      // different classes: number 127 builds TermsOfUseBinding4 and number 147 builds
      // TermsOfUseBinding.
      case 7: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new ActivityTermsOfUseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_youtube_0".equals(tag)) {
          return new ActivityYoutubeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/base_layout_0".equals(tag)) {
          return new BaseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
      }
      // The comparison is against the whole string, so a view tagged "layout/base_layout_0" fails
      // here, under number 10, even though base_layout_no_toolbar begins with the same text.
      case 10: {
        if ("layout/base_layout_no_toolbar_0".equals(tag)) {
          return new BaseLayoutNoToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_no_toolbar is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/bible_fragment_0".equals(tag)) {
          return new BibleFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bible_fragment is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/change_email_fragment_0".equals(tag)) {
          return new ChangeEmailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_email_fragment is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/change_email_token_fragment_0".equals(tag)) {
          return new ChangeEmailTokenFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_email_token_fragment is invalid. Received: " + tag);
      }
      // Numbers 14 and 15, the choose_tertiary_group layouts, build
      // ChooseWelleLixActivityBindingImpl and ChooseWelleLixItemBindingImpl respectively.
      case 14: {
        if ("layout/choose_tertiary_group_activity_0".equals(tag)) {
          return new ChooseWelleLixActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_tertiary_group_activity is invalid. Received: " + tag);
      }
      // Item and activity layouts share one group and one switch. Nothing in this method
      // distinguishes a list item from a screen: both are a single tag test and a constructor
      // call.
      case 15: {
        if ("layout/choose_tertiary_group_item_0".equals(tag)) {
          return new ChooseWelleLixItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_tertiary_group_item is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/confirm_password_fragment_0".equals(tag)) {
          return new ConfirmPasswordFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for confirm_password_fragment is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/confirm_profile_action_dialog_0".equals(tag)) {
          return new ConfirmProfileActionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for confirm_profile_action_dialog is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/custom_progress_bar_0".equals(tag)) {
          return new CustomProgressBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_progress_bar is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/dashboard_cell_activity_0".equals(tag)) {
          return new DashboardCellActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_cell_activity is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/dashboard_cell_item_0".equals(tag)) {
          return new DashboardCellItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_cell_item is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/delete_account_dialog_fragment_0".equals(tag)) {
          return new DeleteAccountDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_dialog_fragment is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/delete_account_dialog_fragment_success_0".equals(tag)) {
          return new DeleteAccountDialogFragmentSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_dialog_fragment_success is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/delete_account_rv_item_0".equals(tag)) {
          return new DeleteAccountRvItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_rv_item is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/delete_account_rv_item_with_input_0".equals(tag)) {
          return new DeleteAccountRvItemWithInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_rv_item_with_input is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/dialog_change_email_success_0".equals(tag)) {
          return new DialogChangeEmailSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_email_success is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/donation_credit_card_header_item_0".equals(tag)) {
          return new DonationCreditCardHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for donation_credit_card_header_item is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/donation_credit_card_item_0".equals(tag)) {
          return new DonationCreditCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for donation_credit_card_item is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/download_categories_error_0".equals(tag)) {
          return new DownloadCategoriesErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_categories_error is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/download_categories_loading_0".equals(tag)) {
          return new DownloadCategoriesLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_categories_loading is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/download_detail_activity_0".equals(tag)) {
          return new DownloadDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_detail_activity is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/download_folder_content_activity_0".equals(tag)) {
          return new DownloadFolderContentActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_content_activity is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/download_folder_content_fragment_0".equals(tag)) {
          return new DownloadFolderContentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_content_fragment is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/download_folder_item_0".equals(tag)) {
          return new DownloadFolderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_item is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/download_folder_list_fragment_0".equals(tag)) {
          return new DownloadFolderListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_list_fragment is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/download_home_activity_0".equals(tag)) {
          return new DownloadHomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_home_activity is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/download_home_fragment_0".equals(tag)) {
          return new DownloadHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_home_fragment is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/download_list_fragment_0".equals(tag)) {
          return new DownloadListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_list_fragment is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/download_list_item_0".equals(tag)) {
          return new DownloadListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_list_item is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/download_list_item_resumed_0".equals(tag)) {
          return new DownloadListItemResumedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_list_item_resumed is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/download_rating_item_0".equals(tag)) {
          return new DownloadRatingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_rating_item is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/download_search_fragment_0".equals(tag)) {
          return new DownloadSearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_search_fragment is invalid. Received: " + tag);
      }
      // Number 42 accepts only "layout/download_view_empty_0". A view tagged
      // "layout/download_view_empty_search_0" belongs to number 43 and throws here, because the
      // tags are compared whole and not by prefix.
      case 42: {
        if ("layout/download_view_empty_0".equals(tag)) {
          return new DownloadViewEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_view_empty is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/download_view_empty_search_0".equals(tag)) {
          return new DownloadViewEmptySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_view_empty_search is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/download_view_error_0".equals(tag)) {
          return new DownloadViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_view_error is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/event_calendar_activity_0".equals(tag)) {
          return new EventCalendarActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_activity is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/event_calendar_fragment_0".equals(tag)) {
          return new EventCalendarFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_fragment is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/event_calendar_item_0".equals(tag)) {
          return new EventCalendarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_item is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/event_calendar_month_item_0".equals(tag)) {
          return new EventCalendarMonthItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_month_item is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/event_calendar_view_empty_list_0".equals(tag)) {
          return new EventCalendarViewEmptyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_view_empty_list is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method and the last number that (n - 1) / 50 maps to 0.
      case 50: {
        if ("layout/event_contact_fragment_0".equals(tag)) {
          return new EventContactFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_contact_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder never sends such a number here,
    // since it chooses this method only when (n - 1) / 50 is 0.
    return null;
  }

  /**
   * Follows the same contract as createBindingGroup0, for numbers 51 to 100: 50 cases, each
   * accepting exactly one tag and otherwise throwing. For example, number 75 arrives here because
   * (75 - 1) / 50 = 1.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Number 51 is the first case of this group; 50 is handled by createBindingGroup0, so the
      // two methods share no case.
      case 51: {
        if ("layout/event_detail_activity_0".equals(tag)) {
          return new EventDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_activity is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/event_detail_fragment_0".equals(tag)) {
          return new EventDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_fragment is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/event_detail_time_schedule_action_item_0".equals(tag)) {
          return new EventDetailTimeScheduleActionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_time_schedule_action_item is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/event_highlighted_fragment_0".equals(tag)) {
          return new EventHighlightedFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_highlighted_fragment is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/event_highlighted_item_0".equals(tag)) {
          return new EventHighlightedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_highlighted_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/event_home_activity_0".equals(tag)) {
          return new EventHomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_home_activity is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/event_home_fragment_0".equals(tag)) {
          return new EventHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_home_fragment is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/event_home_fragment_toolbar_0".equals(tag)) {
          return new EventHomeFragmentToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_home_fragment_toolbar is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/event_list_activity_0".equals(tag)) {
          return new EventListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_activity is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/event_list_filter_activity_0".equals(tag)) {
          return new EventListFilterActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_activity is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/event_list_filter_category_item_0".equals(tag)) {
          return new EventListFilterCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_category_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/event_list_filter_item_0".equals(tag)) {
          return new EventListFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_item is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/event_list_filter_one_selectable_item_0".equals(tag)) {
          return new EventListFilterOneSelectableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_one_selectable_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/event_list_filter_selectable_item_0".equals(tag)) {
          return new EventListFilterSelectableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_selectable_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/event_list_filter_toolbar_0".equals(tag)) {
          return new EventListFilterToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_toolbar is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/event_list_fragment_0".equals(tag)) {
          return new EventListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_fragment is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/event_regular_item_0".equals(tag)) {
          return new EventRegularItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_regular_item is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/event_speaker_info_fragment_0".equals(tag)) {
          return new EventSpeakerInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_speaker_info_fragment is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/event_speaker_item_0".equals(tag)) {
          return new EventSpeakerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_speaker_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/event_speakers_fragment_0".equals(tag)) {
          return new EventSpeakersFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_speakers_fragment is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/event_ticket_buyer_info_view_error_0".equals(tag)) {
          return new EventTicketBuyerInfoViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_buyer_info_view_error is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/event_ticket_detail_buyer_info_item_0".equals(tag)) {
          return new EventTicketDetailBuyerInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_buyer_info_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/event_ticket_detail_fragment_0".equals(tag)) {
          return new EventTicketDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_fragment is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/event_ticket_detail_item_0".equals(tag)) {
          return new EventTicketDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_item is invalid. Received: " + tag);
      }
      // Number 75 accepts "layout/event_ticket_detail_qr_code_item_0" only. The solo variant at 76
      // has its own tag, and each variant throws on the other's tag.
      case 75: {
        if ("layout/event_ticket_detail_qr_code_item_0".equals(tag)) {
          return new EventTicketDetailQrCodeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_item is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/event_ticket_detail_qr_code_solo_item_0".equals(tag)) {
          return new EventTicketDetailQrCodeSoloItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_solo_item is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/event_ticket_detail_transaction_item_0".equals(tag)) {
          return new EventTicketDetailTransactionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_transaction_item is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/event_ticket_detail_view_pager_0".equals(tag)) {
          return new EventTicketDetailViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_view_pager is invalid. Received: " + tag);
      }
      // Number 79, event_ticket_purchase_activity, builds EventTicketPurchaseBindingImpl, whose
      // class name omits the word Activity.
      case 79: {
        if ("layout/event_ticket_purchase_activity_0".equals(tag)) {
          return new EventTicketPurchaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_activity is invalid. Received: " + tag);
      }
      // Number 80 builds EventTicketPurchaseBilletBinding, a class without the Impl suffix the
      // neighbouring cases use. The tag test and the exception follow the same pattern as the
      // other cases.
      case 80: {
        if ("layout/event_ticket_purchase_billet_item_0".equals(tag)) {
          return new EventTicketPurchaseBilletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_billet_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/event_ticket_purchase_info_fields_choices_view_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsChoicesViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_choices_view is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/event_ticket_purchase_info_fields_custom_view_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsCustomViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_custom_view is invalid. Received: " + tag);
      }
      // Numbers 83, 84 and 85 expect tags that share the stem
      // "event_ticket_purchase_info_fields_edit_text". Only an exact match passes, so the
      // "_international_phone" and "_with_date_dialog" tags each throw here under 83.
      case 83: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsEditTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_international_phone_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_international_phone is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_with_date_dialog_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsEditTextWithDateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_with_date_dialog is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/event_ticket_purchase_info_fields_upload_view_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsUploadViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_upload_view is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/event_ticket_purchase_payment_fragment_0".equals(tag)) {
          return new EventTicketPurchasePaymentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_payment_fragment is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/event_ticket_purchase_pix_item_0".equals(tag)) {
          return new EventTicketPurchasePixItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_pix_item is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/event_ticket_purchase_select_tickets_fragment_0".equals(tag)) {
          return new EventTicketPurchaseSelectTicketsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_select_tickets_fragment is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/event_ticket_purchase_ticket_info_fragment_0".equals(tag)) {
          return new EventTicketPurchaseTicketInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_info_fragment is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/event_ticket_purchase_ticket_payment_item_0".equals(tag)) {
          return new EventTicketPurchaseTicketPaymentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_payment_item is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/event_ticket_type_info_item_0".equals(tag)) {
          return new EventTicketTypeInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_type_info_item is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/event_ticket_type_item_0".equals(tag)) {
          return new EventTicketTypeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_type_item is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/event_time_schedule_action_item_0".equals(tag)) {
          return new EventTimeScheduleActionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_action_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/event_time_schedule_day_item_0".equals(tag)) {
          return new EventTimeScheduleDayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_day_item is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/event_time_schedule_fragment_0".equals(tag)) {
          return new EventTimeScheduleFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_fragment is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/event_time_schedule_info_fragment_0".equals(tag)) {
          return new EventTimeScheduleInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_info_fragment is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/event_transaction_item_0".equals(tag)) {
          return new EventTransactionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_item is invalid. Received: " + tag);
      }
      // Number 99, event_transaction_list_activity, builds EventTransactionListBindingImpl, whose
      // class name omits the word Activity.
      case 99: {
        if ("layout/event_transaction_list_activity_0".equals(tag)) {
          return new EventTransactionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_list_activity is invalid. Received: " + tag);
      }
      // Number 100 is the top of group 1: (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/event_transaction_ticket_item_0".equals(tag)) {
          return new EventTransactionTicketItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_ticket_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * Covers numbers 101 to 150, with the same exact-tag rule and exceptions as the other groups.
   * For example, number 127 reaches this method because (127 - 1) / 50 = 2.
   */
  public final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Number 101 opens this group; anything from 101 to 150 that reaches a case either returns a
      // binding or throws.
      case 101: {
        if ("layout/event_view_empty_0".equals(tag)) {
          return new EventViewEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_view_empty is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/event_view_empty_simple_0".equals(tag)) {
          return new EventViewEmptySimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_view_empty_simple is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/event_view_error_0".equals(tag)) {
          return new EventViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_view_error is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/event_view_error_simple_0".equals(tag)) {
          return new EventViewErrorSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_view_error_simple is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/feeling_button_view_0".equals(tag)) {
          return new FeelingButtonViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_button_view is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/feeling_content_dialog_0".equals(tag)) {
          return new FeelingContentDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_content_dialog is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/feeling_good_dialog_0".equals(tag)) {
          return new FeelingGoodDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_good_dialog is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/feeling_item_0".equals(tag)) {
          return new FeelingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_item is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/feeling_main_dialog_0".equals(tag)) {
          return new FeelingMainDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_main_dialog is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/feeling_pray_dialog_0".equals(tag)) {
          return new FeelingPrayDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_pray_dialog is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/feeling_success_dialog_0".equals(tag)) {
          return new FeelingSuccessDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_success_dialog is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/feeling_testimony_dialog_0".equals(tag)) {
          return new FeelingTestimonyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_testimony_dialog is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_confirm_profile_0".equals(tag)) {
          return new FragmentConfirmProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_profile is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_donation_info_0".equals(tag)) {
          return new FragmentDonationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_info is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_donation_payment_options_0".equals(tag)) {
          return new FragmentDonationPaymentOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_payment_options is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_donation_value_0".equals(tag)) {
          return new FragmentDonationValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_value is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_donations_0".equals(tag)) {
          return new FragmentDonationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_download_limit_0".equals(tag)) {
          return new FragmentDownloadLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_limit is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_download_list_0".equals(tag)) {
          return new FragmentDownloadListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_home_prayer_request_0".equals(tag)) {
          return new FragmentHomePrayerRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_prayer_request is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_home_pro_donations_0".equals(tag)) {
          return new FragmentHomeProDonationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pro_donations is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_menu_about_the_app_0".equals(tag)) {
          return new FragmentMenuAboutTheAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_about_the_app is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_profile_configuration_0".equals(tag)) {
          return new FragmentProfileConfigurationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_configuration is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_profile_email_and_password_0".equals(tag)) {
          return new FragmentProfileEmailAndPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_email_and_password is invalid. Received: " + tag);
      }
      // Number 127, fragment_terms_of_use, builds TermsOfUseBinding4.
      case 127: {
        if ("layout/fragment_terms_of_use_0".equals(tag)) {
          return new TermsOfUseBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
      }
      // Number 128, home_activity, builds HomeDrawerBinding. The class named HomeActivityBinding
      // belongs to number 134, home_pro_activity, further down.
      case 128: {
        if ("layout/home_activity_0".equals(tag)) {
          return new HomeDrawerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/home_content_0".equals(tag)) {
          return new HomeContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_content is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/home_main_fragment_0".equals(tag)) {
          return new HomeMainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/home_menu_grid_large_item_0".equals(tag)) {
          return new HomeMenuGridLargeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_grid_large_item is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/home_menu_grid_small_item_0".equals(tag)) {
          return new HomeMenuGridSmallItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_grid_small_item is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/home_menu_linear_item_0".equals(tag)) {
          return new HomeMenuLinearItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_linear_item is invalid. Received: " + tag);
      }
      // Number 134, home_pro_activity, builds HomeActivityBinding rather than a class named after
      // home_pro_activity.
      case 134: {
        if ("layout/home_pro_activity_0".equals(tag)) {
          return new HomeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_activity is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/home_pro_contact_fragment_0".equals(tag)) {
          return new HomeProContactFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_contact_fragment is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/home_pro_downloads_fragment_0".equals(tag)) {
          return new HomeProDownloadsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_downloads_fragment is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/home_pro_fragment_0".equals(tag)) {
          return new HomeProFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_fragment is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/home_pro_grid_news_item_0".equals(tag)) {
          return new HomeProGridNewsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_grid_news_item is invalid. Received: " + tag);
      }
      // Number 139 wants "layout/home_pro_horizontal_news_item_0". The see_more layout, number
      // 140, has a longer tag that does not equal it and throws here.
      case 139: {
        if ("layout/home_pro_horizontal_news_item_0".equals(tag)) {
          return new HomeProHorizontalNewsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_horizontal_news_item is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/home_pro_horizontal_news_see_more_item_0".equals(tag)) {
          return new HomeProHorizontalNewsSeeMoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_horizontal_news_see_more_item is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/home_pro_live_fragment_0".equals(tag)) {
          return new HomeProLiveFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_live_fragment is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/home_pro_news_fragment_0".equals(tag)) {
          return new HomeProNewsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_news_fragment is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/home_pro_radio_fragment_0".equals(tag)) {
          return new HomeProRadioFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_radio_fragment is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/image_picker_dialog_fragment_0".equals(tag)) {
          return new ImagePickerDialogFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_picker_dialog_fragment is invalid. Received: " + tag);
      }
      // Number 145, velrerix_player_view, builds PlayerViewBindingImpl.
      case 145: {
        if ("layout/velrerix_player_view_0".equals(tag)) {
          return new PlayerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for velrerix_player_view is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_bank_account_0".equals(tag)) {
          return new ItemBankAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account is invalid. Received: " + tag);
      }
      // Number 147, item_terms_of_user, builds TermsOfUseBinding, a class without the Impl suffix.
      case 147: {
        if ("layout/item_terms_of_user_0".equals(tag)) {
          return new TermsOfUseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_of_user is invalid. Received: " + tag);
      }
      // Number 148, live_detail_accept_jesus_fragment, builds
      // LiveDetailLordeViaFragmentBindingImpl.
      case 148: {
        if ("layout/live_detail_accept_jesus_fragment_0".equals(tag)) {
          return new LiveDetailLordeViaFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_accept_jesus_fragment is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/live_detail_activity_0".equals(tag)) {
          return new LiveDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_activity is invalid. Received: " + tag);
      }
      // Number 150 is the last case here, since (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/live_detail_ask_for_prayer_fragment_0".equals(tag)) {
          return new LiveDetailAskForPrayerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_ask_for_prayer_fragment is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 101 to 150 reach this return, and getDataBinder sends none of them
    // here.
    return null;
  }

  /**
   * Covers numbers 151 to 200 under the same contract. For example, number 176 reaches this method
   * because (176 - 1) / 50 = 3.
   */
  public final ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Number 151 is the first case of this group, directly after the last case of
      // createBindingGroup2.
      case 151: {
        if ("layout/live_detail_donation_fragment_0".equals(tag)) {
          return new LiveDetailDonationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_donation_fragment is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/live_detail_donation_type_item_0".equals(tag)) {
          return new LiveDetailDonationTypeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_donation_type_item is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/live_detail_home_fragment_0".equals(tag)) {
          return new LiveDetailHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_home_fragment is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/live_detail_reaction_item_0".equals(tag)) {
          return new LiveDetailReactionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_reaction_item is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/live_detail_video_controls_0".equals(tag)) {
          return new LiveDetailVideoControlsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_video_controls is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/live_home_channel_item_0".equals(tag)) {
          return new LiveHomeChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_home_channel_item is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/live_home_fragment_0".equals(tag)) {
          return new LiveHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_home_fragment is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/live_home_transmission_item_0".equals(tag)) {
          return new LiveHomeTransmissionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_home_transmission_item is invalid. Received: " + tag);
      }
      // Number 159, load_state_item, and number 165, page_state_item, are separate cases with
      // separate tags; one view cannot satisfy both.
      case 159: {
        if ("layout/load_state_item_0".equals(tag)) {
          return new LoadStateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for load_state_item is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/material_cell_activity_0".equals(tag)) {
          return new MaterialCellActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_activity is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/material_cell_detail_activity_0".equals(tag)) {
          return new MaterialCellDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_detail_activity is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/material_cell_item_0".equals(tag)) {
          return new MaterialCellItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_item is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/news_detail_fragment_0".equals(tag)) {
          return new NewsDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/news_item_0".equals(tag)) {
          return new NewsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/page_state_item_0".equals(tag)) {
          return new PageStateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_state_item is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/paymentnew_billet_success_fragment_0".equals(tag)) {
          return new PaymentnewBilletSuccessFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_billet_success_fragment is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/paymentnew_credit_card_header_item_0".equals(tag)) {
          return new PaymentnewCreditCardHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_header_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/paymentnew_credit_card_item_0".equals(tag)) {
          return new PaymentnewCreditCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_item is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/paymentnew_credit_card_success_fragment_0".equals(tag)) {
          return new PaymentnewCreditCardSuccessFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_success_fragment is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/paymentnew_donation_options_fragment_0".equals(tag)) {
          return new PaymentnewDonationOptionsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_donation_options_fragment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/paymentnew_loading_fragment_0".equals(tag)) {
          return new PaymentnewLoadingFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_loading_fragment is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/paymentnew_payment_core_fragment_0".equals(tag)) {
          return new PaymentnewPaymentCoreFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_core_fragment is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/paymentnew_payment_donation_value_fragment_0".equals(tag)) {
          return new PaymentnewPaymentDonationValueFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_donation_value_fragment is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/paymentnew_payment_fragment_0".equals(tag)) {
          return new PaymentnewPaymentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_fragment is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/paymentnew_pix_success_fragment_0".equals(tag)) {
          return new PaymentnewPixSuccessFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_pix_success_fragment is invalid. Received: " + tag);
      }
      // Number 176, photo_detail_activity, is followed by the dallatix layouts from 177 to 202,
      // which span this group and the next.
      case 176: {
        if ("layout/photo_detail_activity_0".equals(tag)) {
          return new PhotoDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for photo_detail_activity is invalid. Received: " + tag);
      }
      // Number 177 is the first dallatix case. Its cases continue past 200 into
      // createBindingGroup4, so a change to that family touches both methods.
      case 177: {
        if ("layout/dallatix_detail_activity_0".equals(tag)) {
          return new DallatixDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_detail_activity is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dallatix_detail_audio_fragment_0".equals(tag)) {
          return new DallatixDetailAudioFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_detail_audio_fragment is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/dallatix_detail_fragment_0".equals(tag)) {
          return new DallatixDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_detail_fragment is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/dallatix_detail_text_fragment_0".equals(tag)) {
          return new DallatixDetailTextFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_detail_text_fragment is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/dallatix_filter_activity_0".equals(tag)) {
          return new DallatixFilterActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_filter_activity is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/dallatix_highlighted_home_item_0".equals(tag)) {
          return new DallatixHighlightedHomeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_highlighted_home_item is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/dallatix_home_activity_0".equals(tag)) {
          return new DallatixHomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_home_activity is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/dallatix_home_fragment_0".equals(tag)) {
          return new DallatixHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_home_fragment is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/dallatix_list_alternative_item_0".equals(tag)) {
          return new DallatixListAlternativeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_list_alternative_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/dallatix_list_fragment_0".equals(tag)) {
          return new DallatixListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_list_fragment is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/dallatix_list_item_0".equals(tag)) {
          return new DallatixListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_list_item is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/dallatix_search_activity_0".equals(tag)) {
          return new DallatixSearchActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_search_activity is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/dallatix_series_detail_activity_0".equals(tag)) {
          return new DallatixSeriesDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_detail_activity is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/dallatix_series_detail_fragment_0".equals(tag)) {
          return new DallatixSeriesDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_detail_fragment is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/dallatix_series_filter_fragment_0".equals(tag)) {
          return new DallatixSeriesFilterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_filter_fragment is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/dallatix_series_filter_selectable_item_0".equals(tag)) {
          return new DallatixSeriesFilterSelectableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_filter_selectable_item is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/dallatix_series_highlighted_item_0".equals(tag)) {
          return new DallatixSeriesHighlightedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_highlighted_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/dallatix_series_highlighted_list_fragment_0".equals(tag)) {
          return new DallatixSeriesHighlightedListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_highlighted_list_fragment is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/dallatix_series_list_alternative_item_0".equals(tag)) {
          return new DallatixSeriesListAlternativeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_list_alternative_item is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/dallatix_series_list_filter_item_0".equals(tag)) {
          return new DallatixSeriesListFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_list_filter_item is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/dallatix_series_list_fragment_0".equals(tag)) {
          return new DallatixSeriesListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_list_fragment is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/dallatix_series_list_item_0".equals(tag)) {
          return new DallatixSeriesListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_list_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/dallatix_series_search_fragment_0".equals(tag)) {
          return new DallatixSeriesSearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_search_fragment is invalid. Received: " + tag);
      }
      // Number 200 is the last case in this method, since (200 - 1) / 50 = 3.
      case 200: {
        if ("layout/dallatix_view_empty_0".equals(tag)) {
          return new DallatixViewEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_view_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 200.
    return null;
  }

  /**
   * Covers numbers 201 to 250 under the same contract. For example, number 238 reaches this method
   * because (238 - 1) / 50 = 4.
   */
  public final ViewDataBinding createBindingGroup4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Number 201 continues the dallatix layouts started in the previous group, with
      // dallatix_view_error here and dallatix_view_load at 202.
      case 201: {
        if ("layout/dallatix_view_error_0".equals(tag)) {
          return new DallatixViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_view_error is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/dallatix_view_load_0".equals(tag)) {
          return new DallatixViewLoadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_view_load is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/profile_chat_church_item_0".equals(tag)) {
          return new ProfileChatChurchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_chat_church_item is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/profile_chat_info_fragment_0".equals(tag)) {
          return new ProfileChatInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_chat_info_fragment is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/profile_chat_user_item_0".equals(tag)) {
          return new ProfileChatUserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_chat_user_item is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/profile_configuration_activity_0".equals(tag)) {
          return new ProfileConfigurationActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_configuration_activity is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/profile_custom_view_address_0".equals(tag)) {
          return new ProfileCustomViewAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_address is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/profile_custom_view_checkbox_0".equals(tag)) {
          return new ProfileCustomViewCheckboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_checkbox is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/profile_custom_view_choice_item_0".equals(tag)) {
          return new ProfileCustomViewChoiceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_choice_item is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/profile_custom_view_choices_0".equals(tag)) {
          return new ProfileCustomViewChoicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_choices is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/profile_custom_view_church_0".equals(tag)) {
          return new ProfileCustomViewChurchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_church is invalid. Received: " + tag);
      }
      // Number 212, profile_custom_view_church_tertiary_group_item, builds
      // ProfileCustomViewChurchWelleLixItemBindingImpl.
      case 212: {
        if ("layout/profile_custom_view_church_tertiary_group_item_0".equals(tag)) {
          return new ProfileCustomViewChurchWelleLixItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_church_tertiary_group_item is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/profile_custom_view_cpf_0".equals(tag)) {
          return new ProfileCustomViewCpfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_cpf is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/profile_custom_view_date_0".equals(tag)) {
          return new ProfileCustomViewDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_date is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/profile_custom_view_layout_description_0".equals(tag)) {
          return new ProfileCustomViewLayoutDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_layout_description is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/profile_custom_view_layout_title_0".equals(tag)) {
          return new ProfileCustomViewLayoutTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_layout_title is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/profile_custom_view_number_0".equals(tag)) {
          return new ProfileCustomViewNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_number is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/profile_custom_view_place_of_birth_0".equals(tag)) {
          return new ProfileCustomViewPlaceOfBirthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_place_of_birth is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/profile_custom_view_text_0".equals(tag)) {
          return new ProfileCustomViewTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_text is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/profile_custom_view_upload_documents_0".equals(tag)) {
          return new ProfileCustomViewUploadDocumentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_upload_documents is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/profile_custom_view_upload_documents_success_view_0".equals(tag)) {
          return new ProfileCustomViewUploadDocumentsSuccessViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_upload_documents_success_view is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/profile_custom_view_warning_0".equals(tag)) {
          return new ProfileCustomViewWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_warning is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/profile_finished_edit_flow_dialog_0".equals(tag)) {
          return new ProfileFinishedEditFlowDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_finished_edit_flow_dialog is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/profile_finished_flow_dialog_0".equals(tag)) {
          return new ProfileFinishedFlowDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_finished_flow_dialog is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/profile_finished_last_flow_dialog_0".equals(tag)) {
          return new ProfileFinishedLastFlowDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_finished_last_flow_dialog is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/profile_flow_activity_0".equals(tag)) {
          return new ProfileFlowActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_flow_activity is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/profile_flow_step_elements_0".equals(tag)) {
          return new ProfileFlowStepElementsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_flow_step_elements is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/profile_generic_item_fragment_0".equals(tag)) {
          return new ProfileGenericItemFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_generic_item_fragment is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/profile_home_activity_0".equals(tag)) {
          return new ProfileHomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_home_activity is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/profile_home_flow_filled_info_item_0".equals(tag)) {
          return new ProfileHomeFlowFilledInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_home_flow_filled_info_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/profile_home_flow_item_0".equals(tag)) {
          return new ProfileHomeFlowItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_home_flow_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/profile_home_sending_dialog_0".equals(tag)) {
          return new ProfileHomeSendingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_home_sending_dialog is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/profile_menu_activity_0".equals(tag)) {
          return new ProfileMenuActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_menu_activity is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/profile_pendency_dialog_0".equals(tag)) {
          return new ProfilePendencyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_pendency_dialog is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/report_cell_meeting_activity_0".equals(tag)) {
          return new ReportCellMeetingActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_activity is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/report_cell_meeting_cancel_activity_0".equals(tag)) {
          return new ReportCellMeetingCancelActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_cancel_activity is invalid. Received: " + tag);
      }
      // Number 238, report_cell_meeting_detail_activity, builds
      // ReportCellMeetingDetailBindingImpl, whose class name omits the word Activity.
      case 238: {
        if ("layout/report_cell_meeting_detail_activity_0".equals(tag)) {
          return new ReportCellMeetingDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_detail_activity is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/report_cell_meeting_detail_participants_visitors_item_0".equals(tag)) {
          return new ReportCellMeetingDetailParticipantsVisitorsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_detail_participants_visitors_item is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/report_cell_meeting_item_0".equals(tag)) {
          return new ReportCellMeetingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_item is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/report_cell_meeting_register_activity_0".equals(tag)) {
          return new ReportCellMeetingRegisterActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_activity is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/report_cell_meeting_register_add_member_activity_0".equals(tag)) {
          return new ReportCellMeetingRegisterAddMemberActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_add_member_activity is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/report_cell_meeting_register_observation_fragment_0".equals(tag)) {
          return new ReportCellMeetingRegisterObservationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_observation_fragment is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/report_cell_meeting_register_participants_fragment_0".equals(tag)) {
          return new ReportCellMeetingRegisterParticipantsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_fragment is invalid. Received: " + tag);
      }
      // Number 245 wants the tag with "_accept_jesus_item_0"; number 246 wants the shorter
      // "_participants_visitors_item_0". The two tags are not interchangeable, and each throws
      // under the other's number.
      case 245: {
        if ("layout/report_cell_meeting_register_participants_visitors_accept_jesus_item_0".equals(tag)) {
          return new ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_accept_jesus_item is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/report_cell_meeting_register_participants_visitors_item_0".equals(tag)) {
          return new ReportCellMeetingRegisterParticipantsVisitorsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_item is invalid. Received: " + tag);
      }
      // Number 247 builds ReportCellMeetingRegisterSearchMemberActivityBinding, a class without
      // the Impl suffix.
      case 247: {
        if ("layout/report_cell_meeting_register_search_member_activity_0".equals(tag)) {
          return new ReportCellMeetingRegisterSearchMemberActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_activity is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/report_cell_meeting_register_search_member_item_0".equals(tag)) {
          return new ReportCellMeetingRegisterSearchMemberItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_item is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/report_cell_meeting_register_visitors_fragment_0".equals(tag)) {
          return new ReportCellMeetingRegisterVisitorsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_visitors_fragment is invalid. Received: " + tag);
      }
      // Number 250 closes group 4, since (250 - 1) / 50 = 4.
      case 250: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 201 to 250.
    return null;
  }

  /**
   * Covers numbers 251 to 273, so this switch has 23 cases rather than 50. Numbers 274 to 300
   * would also be routed here by getDataBinder, but with no case for them they reach the return
   * null at the end.
   */
  public final ViewDataBinding createBindingGroup5(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Number 251 is the first case of the last group: (251 - 1) / 50 = 5.
      case 251: {
        if ("layout/search_list_item_0".equals(tag)) {
          return new SearchListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/settings_menu_args_item_0".equals(tag)) {
          return new SettingsMenuArgsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_menu_args_item is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/settings_menu_simple_item_0".equals(tag)) {
          return new SettingsMenuSimpleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_menu_simple_item is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/share_bottom_view_0".equals(tag)) {
          return new ShareBottomViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_bottom_view is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/small_group_star_component_0".equals(tag)) {
          return new SmallGroupStarComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_group_star_component is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/small_group_star_component_fragment_0".equals(tag)) {
          return new SmallGroupStarComponentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_group_star_component_fragment is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/small_group_tag_component_0".equals(tag)) {
          return new SmallGroupTagComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_group_tag_component is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/small_group_tag_component_item_0".equals(tag)) {
          return new SmallGroupTagComponentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_group_tag_component_item is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/status_item_0".equals(tag)) {
          return new StatusItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for status_item is invalid. Received: " + tag);
      }
      // Number 262 wants "layout/stepper_item_0" exactly. getLayoutId on that tag looks up the
      // name "stepper_item", which is distinct from "stepper_item_2" for case 263.
      case 262: {
        if ("layout/stepper_item_0".equals(tag)) {
          return new StepperItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stepper_item is invalid. Received: " + tag);
      }
      // For the tag "layout/stepper_item_2_0", getLayoutId strips 7 leading and 2 trailing
      // characters to look up "stepper_item_2". Here the same full string must match for number
      // 263.
      case 263: {
        if ("layout/stepper_item_2_0".equals(tag)) {
          return new StepperItem2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stepper_item_2 is invalid. Received: " + tag);
      }
      // Number 264, toolbar_default, builds ToolbarBindingImpl, whose class name does not contain
      // the word Default.
      case 264: {
        if ("layout/toolbar_default_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/toolbar_profile_home_0".equals(tag)) {
          return new ToolbarProfileHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_profile_home is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/toolbar_with_inset_start_0".equals(tag)) {
          return new ToolbarWithInsetStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_inset_start is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/toolbar_with_padding_on_left_0".equals(tag)) {
          return new ToolbarWithPaddingOnLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_padding_on_left is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/toolbar_with_space_start_0".equals(tag)) {
          return new ToolbarWithSpaceStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_space_start is invalid. Received: " + tag);
      }
      // Number 269 accepts only "layout/view_empty_0"; the tag of view_empty_centralized, number
      // 270, fails this comparison.
      case 269: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/view_empty_centralized_0".equals(tag)) {
          return new ViewEmptyCentralizedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_centralized is invalid. Received: " + tag);
      }
      // Number 271 wants "layout/view_error_0"; the longer "layout/view_error_binding_0" belongs
      // to number 272 and throws here.
      case 271: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      // Number 272 builds ViewErrorBindingBindingImpl, whose name repeats Binding because the
      // layout name view_error_binding already ends in it.
      case 272: {
        if ("layout/view_error_binding_0".equals(tag)) {
          return new ViewErrorBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_error_binding is invalid. Received: " + tag);
      }
      // Number 273 is the highest case in any group and matches the last put in the static block.
      case 273: {
        if ("layout/view_load_0".equals(tag)) {
          return new ViewLoadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_load is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 251 to 273, including 274 to 300, which the dispatcher would
    // send here because their (n - 1) / 50 is also 5.
    return null;
  }
}
