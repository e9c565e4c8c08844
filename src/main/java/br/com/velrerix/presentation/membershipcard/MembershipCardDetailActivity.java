/*
 * Shows one group's membership card and lets the user download or share it. onCreate binds views
 * and reads the group name and id from saved state or intent extras. It then fills the card from
 * the stored user and a member-profile request, prepares the download manager and builds the
 * loading dialog. Download and share both go through generateLink. generateLink sends the logo
 * image and theme colors to the server, shows the loading dialog, and passes the returned share
 * URL to a callback. That callback either saves the PDF or opens sharing. When the group name
 * equals the shepherd title string, tapping the card flips it between front and back.
 */
package br.com.velrerix.presentation.membershipcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.network.callback.GuardedCallback;
import app.share2.ShareContent;
import app.share2.ShareHelper;
import app.ui.ImageFileUtils;
import app.ui.SnackbarUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;

import analytics.AnalyticsEventBuilder;
import analytics.Logger;
import analytics.PreferencesWrapper;
import analytics.TextUtils;

import api.ApiFactory;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.domain.model.download.DownloadFile;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.WelleLix;
import br.com.velrerix.models.smallgroup.SmallGroupFileRequest;
import br.com.velrerix.models.smallgroup.SmallGroupFileResponse;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.CustomColor;
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileListener;
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import animation.CardFlipAnimator;

import util.ImageFileCreator;
import util.UrlCallback;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

import retrofit2.Call;
import retrofit2.Response;

public class MembershipCardDetailActivity extends BaseOldActivity implements DownloadFileListener {
    public static final String TAG = MembershipCardDetailActivity.class.getCanonicalName();
    /**
     * The same keys are used for intent extras and the saved-state bundle, so restoreState can
     * read either source.
     */
    private static final String ARG_GROUP_NAME = "ARG_GROUP_NAME";
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
    public CircleImageView userPhoto;
    public EditText nameEdit;
    public EditText groupEdit;
    public EditText birthDateEdit;
    public EditText idEdit;
    public AppCompatTextView flipText;
    public CardView frontCard, backCard;
    public ConstraintLayout contentLayout;
    public ImageButton closeButton;
    public LinearLayoutCompat downloadButton, shareButton;

    public String groupName;
    public Long groupId;
    /**
     * Set to true only by setupShepherdFlip; generateLink works out its own local shepherd flag
     * instead of reading this field.
     */
    public Boolean isShepherd = false;

    public static String CARD_FOLDER = "/Carteirinhas/";
    public DownloadFileManagement downloadManager;
    /**
     * It stays null until the end of onCreate, which is why the download listener callbacks check
     * it before dismissing.
     */
    public BaseDialog loadingDialog = null;

    public AppCompatImageView logoImage;

    public static void start(Activity activity, String groupName, Long groupId) {
        Intent intent = new Intent(activity, MembershipCardDetailActivity.class);
        intent.putExtra(ARG_GROUP_NAME, groupName);
        intent.putExtra(ARG_GROUP_ID, groupId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_membership_card_detail;
    }

    @Override
    public String getToolbarTitle() {
        return groupName;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        bindListeners();

        // After recreation the saved bundle wins over the launch intent, so the values written in
        // onSaveInstanceState are used.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            restoreState(getIntent().getExtras());
        }

        fillViews();
        initDownloadManager();

        loadingDialog = createLinkDialog();
    }

    public final void bindViews() {
        userPhoto = findViewById(R.id.membership_card_detail_img_user_photo);
        nameEdit = findViewById(R.id.membership_card_detail_edt_name);
        groupEdit = findViewById(R.id.membership_card_detail_edt_group);
        birthDateEdit = findViewById(R.id.membership_card_detail_birth_date);
        idEdit = findViewById(R.id.membership_card_detail_edt_id);
        flipText = findViewById(R.id.membership_card_detail_touch_to_flip_text);
        frontCard = findViewById(R.id.membership_card_detail_cdv_container);
        backCard = findViewById(R.id.membership_card_detail_cdv_container_back);
        logoImage = findViewById(R.id.membership_card_logo_image);
        downloadButton = findViewById(R.id.download_membership_card);
        shareButton = findViewById(R.id.share_membership_card);
        contentLayout = findViewById(R.id.membership_card_content);
        closeButton = findViewById(R.id.membership_card_detail_img_close);
    }

    public final void bindListeners() {
        closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    public final void restoreState(Bundle gotState) {
        groupName = gotState.getString(ARG_GROUP_NAME);
        // getLong returns a primitive that is boxed here, so a missing id becomes 0 rather than
        // null.
        groupId = gotState.getLong(ARG_GROUP_ID);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation, so returning to the screen records
        // another view.
        trackScreenView();
    }

    private void onCloseClick(View v) {
        close();
    }

    public void close() {
        finish();
    }

    public final void trackScreenView() {
        AnalyticsEventBuilder analyticsBuilder = new AnalyticsEventBuilder();
        analyticsBuilder.putString("screen_name", "membership_card_detail");

        // intValue narrows the Long id to an int for the analytics field.
        if (this.groupId != null) analyticsBuilder.putInt("content_id", this.groupId.intValue());
        analyticsBuilder.logEvent(this, "screen_view");
    }

    @Override
    public void onDownloadError() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onDownloadSuccess() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Non-cancelable so the user cannot dismiss it while the link request is in flight.
     */
    public final LoadingDialog createLinkDialog() {
        LoadingDialog.LoadingBuilder builder = new LoadingDialog.LoadingBuilder(this)
                .setCancelable(false);
        builder.setTitleAndMessageRes(R.string.membership_card_detail_generating_link_dialog_title, R.string.membership_card_detail_generating_link_dialog_description);
        return builder.build();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(ARG_GROUP_NAME, this.groupName);
        // putLong unboxes groupId.
        outState.putLong(ARG_GROUP_ID, groupId);
    }

    public final void download() {
        // Download and share run the same link request; they differ only in what the callback does
        // with the URL.
        this.generateLink(url -> downloadCard(url));
    }

    public final void share() {
        this.generateLink(url -> shareLink(url));
    }

    private void shareLink(String url) {
        // The share path dismisses the dialog itself, because no download listener callback will
        // fire for it.
        loadingDialog.dismiss();
        new ShareHelper(this, new ShareContent(null, url, "", null, null), null).shareMembershipCard();
    }


    private void downloadCard(String url) {
        // The file name comes from the group id; for example, id 2 gives membership_card_2.pdf.
        // The dialog stays open until onDownloadSuccess or onDownloadError.
        DownloadFile downloadFile = new DownloadFile(url, "membership_card_" + this.groupId + ".pdf");
        this.downloadManager.download(downloadFile);
    }

    /**
     * The request carries the group id, the toolbar logo encoded as Base64, the primary and
     * on-primary colors in RGBA form, and a shepherd flag. On a usable response the share URL goes
     * to the callback; on any other outcome the dialog is closed and a snackbar explains the
     * error.
     */
    public final void generateLink(UrlCallback callback) {
        ImageFileCreator imageFileCreator = new ImageFileCreator();
        File imageFile = imageFileCreator.createFromDrawable(this, R.drawable.ic_logo_toolbar);
        String encodedImage = null;
        try {
            // If encoding throws IOException, the exception is ignored and the request is still
            // sent with a null image.
            encodedImage = ImageFileUtils.encodeFileToBase64(imageFile);
        } catch (IOException e) {
        }

        // Color resources are read as strings and converted by CustomColor into the RGBA values
        // the request expects.
        CustomColor primaryCustomColor = new CustomColor(getResources().getString(R.color.primary));
        CustomColor onPrimaryCustomColor = new CustomColor(getResources().getString(R.color.on_primary));
        // Uses the same title comparison as setupShepherdFlip to decide whether a shepherd card is
        // requested.
        boolean isShepherd = this.groupName.equals(getResources().getString(R.string.membership_card_list_item_title_shepherd));

        loadingDialog.show();
        SmallGroupFileRequest smallGroupFileRequest = new SmallGroupFileRequest(this.groupId.intValue(), encodedImage, primaryCustomColor.getRGBAValue(), onPrimaryCustomColor.getRGBAValue(), isShepherd);
        ApiFactory.create(VelreRixApi.class).postMembershipCard(smallGroupFileRequest).enqueue(new GuardedCallback(new GuardedCallback.Listener() {
            @Override
            public void onSuccess(Call call, Response response) {
                // A result counts only when there is a body and its share URL is non-null.
                // Anything else falls through to error-body parsing.
                if (response.body() != null && ((SmallGroupFileResponse) response.body()).getShareUrl() != null) {
                    callback.onUrlReady(((SmallGroupFileResponse) response.body()).getShareUrl());
                } else {
                    try {
                        // For a successful status with an empty body, errorBody is null and string
                        // throws. The catch below then shows the generic download error instead.
                        String errorMessage = parseErrorMessage(response.errorBody().string());

                        SnackbarUtils.Companion.showShortText(MembershipCardDetailActivity.this, contentLayout, errorMessage);
                        loadingDialog.dismiss();
                    } catch (Exception ex) {
                        loadingDialog.dismiss();
                        SnackbarUtils.Companion.showShortMessage(MembershipCardDetailActivity.this, contentLayout, R.string.membership_card_detail_error_to_download);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
                SnackbarUtils.Companion.showShortMessage(MembershipCardDetailActivity.this, contentLayout, R.string.membership_card_detail_error_to_download);
            }
        }, this));
    }

    /**
     * Expects an error body shaped as an object with an error object holding an error_message
     * string. Any other shape throws, and generateLink catches that and shows the generic message.
     */
    public final String parseErrorMessage(String errorString) {
        Gson g = new GsonBuilder()
                .setPrettyPrinting()
                .create();
        JsonElement je = g.fromJson(errorString, JsonElement.class);
        JsonObject jo = je.getAsJsonObject();
        JsonObject error = jo.get("error").getAsJsonObject();
        return error.get("error_message").getAsString();
    }


    /**
     * The group name is always shown. Everything else, including the download and share click
     * listeners and the flip setup, only happens when a stored user exists.
     */
    public final void fillViews() {
        groupEdit.setText(groupName);
        final BasicUserPerson person = PreferencesWrapper.getInstance().getUser();
        if (person != null) {
            if (person.getMemberResourceUri() != null && !person.getMemberResourceUri().isEmpty()) {
                // The profile request is made only when the user has a non-empty member resource
                // URI; otherwise no photo is loaded at all.
                ApiFactory.create(VelreRixApi.class).getMemberProfile(person.getMemberResourceUri()).enqueue(new GuardedCallback(new GuardedCallback.Listener() {
                    @Override
                    public void onSuccess(Call call, Response response) {
                        // Load a foto
                        if (person.getPhoto() != null && TextUtils.isNotBlank(person.getPhoto())) {
                            showPhoto(person.getPhoto());
                        } else if (response.body() != null
                                && ((MemberProfileResponse) response.body()).getPhoto() != null
                                && TextUtils.isNotBlank(((MemberProfileResponse) response.body()).getPhoto())) {
                            showPhoto(((MemberProfileResponse) response.body()).getPhoto());
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // On failure the stored photo is tried anyway; if it is blank, showPhoto
                        // hides the image view.
                        showPhoto(person.getPhoto());
                    }
                }, this));
            }

            // The user is read again from preferences rather than reusing person.
            final WelleLix group = PreferencesWrapper.getInstance().getUser().getWelleLix();
            if (group != null && group.getLogo() != null && !group.getLogo().isEmpty()) {
                // The toolbar logo shows as a placeholder until the group logo loads.
                Glide.with(this)
                        .load(group.getLogo())
                        .placeholder(R.drawable.ic_logo_toolbar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(this.logoImage);
            }

            nameEdit.setText(person.getFullName());
            if(TextUtils.isNotBlank(person.getMembershipId())){
                idEdit.setText(person.getMembershipId());
            }else{
                // A dash stands in when no membership id is stored; the birth date field does the
                // same.
                idEdit.setText("-");
            }

            if(TextUtils.isNotBlank(person.getBirthday())){
                try {
                    // Both date-only and date-time values are accepted, and either is shown
                    // reordered as day/month/year.
                    Date birthday = DateUtils.parseDate(person.getBirthday(),
                            new String[] { "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"});
                    birthDateEdit.setText(DateFormatUtils.format(birthday, "dd/MM/yyyy"));
                } catch (ParseException e) {
                    // On a parse failure the field keeps its layout text, and only a log entry
                    // records it.
                    Logger.error(TAG, "Erro no parse da data de nascimento");
                }
            }else{
                birthDateEdit.setText("-");
            }

            this.downloadButton.setOnClickListener(v -> onDownloadClick(v));
            this.shareButton.setOnClickListener(v -> onShareClick(v));

            // Runs last, and only for a stored user, so the flip is never set up without user
            // data.
            setupShepherdFlip();
        }
    }

    public final void initDownloadManager() {
        // This activity is passed both as the context and as the DownloadFileListener that
        // receives onDownloadSuccess and onDownloadError.
        this.downloadManager = new DownloadFileManagement(this, this, CARD_FOLDER, true);
    }


    private void onDownloadClick(View v) {
        download();
    }

    private void onShareClick(View v) {
        share();
    }


    /**
     * A blank URL hides the photo view with INVISIBLE, which keeps its space in the layout,
     * instead of loading anything.
     */
    public final void showPhoto(String photo) {
        if (TextUtils.isNotBlank(photo)) {
            Glide.with(this)
                    .load(photo)
                    .placeholder(R.drawable.placeholder_photo_register)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(this.userPhoto);

        } else {
            this.userPhoto.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Non-shepherd cards return early, so they never show the flip hint or get click listeners on
     * the card faces.
     */
    public final void setupShepherdFlip() {
        String shepherdString = getResources().getString(R.string.membership_card_list_item_title_shepherd);

        if (this.groupName.equals(shepherdString)) {
            this.isShepherd = true;
            this.flipText.setVisibility(View.VISIBLE);
        }else{
            return;
        }

        // Both faces share one animator, so flipping to the back and back to the front acts on the
        // same pair of views.
        CardFlipAnimator cardFlipAnimator = new CardFlipAnimator(backCard, frontCard);
        frontCard.setOnClickListener(v -> onFrontClick(cardFlipAnimator, v));
        backCard.setOnClickListener(v -> onBackClick(cardFlipAnimator, v));
    }

    private void onFrontClick(CardFlipAnimator flipAnimator, View v) {
        flipAnimator.flipToBack(this);
    }

    private void onBackClick(CardFlipAnimator flipAnimator, View v) {
        flipAnimator.flipToFront(this);
    }
}
