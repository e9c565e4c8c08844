package br.com.velrerix.presentation.hymnal;

import static android.text.Html.FROM_HTML_MODE_COMPACT;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import androidx.core.text.HtmlCompat;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.hymnal.HymnalCopyright;
import br.com.velrerix.models.hymnal.HymnalGlossary;
import br.com.velrerix.models.hymnal.HymnalInfo;

import base.BaseBottomSheetFragment;

import org.apache.commons.lang.StringUtils;

public class HymnalInfoBottomSheet extends BaseBottomSheetFragment {
    /**
     * Bundle key that newInstance writes and readArguments reads, so both must use this same
     * constant.
     */
    private static final String PARAM_HYMNAL_INFO = "PARAM_HYMNAL_INFO";

    /**
     * Set in onCreate from the arguments and read by all three show methods, which expect it to be
     * set by the time the view is created.
     */
    public HymnalInfo hymnalInfo;

    public ImageView closeImage;

    /**
     * Each Group changes the visibility of all the views it references, so setting one to GONE
     * hides that section's label and text together.
     */
    public Group glossaryGroup;
    public Group copyrightGroup;
    public Group historyGroup;

    public TextView glossaryText;
    public TextView copyrightText;
    public TextView historyText;

    /**
     * The framework recreates fragments through this no-argument constructor, so data travels in
     * the arguments Bundle and not through constructor parameters.
     */
    public HymnalInfoBottomSheet() {
    }

    /**
     * The info must be Serializable to fit in the Bundle, and the arguments survive fragment
     * recreation.
     */
    public static HymnalInfoBottomSheet newInstance(HymnalInfo hymnalInfo) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM_HYMNAL_INFO, hymnalInfo);

        HymnalInfoBottomSheet fragment = new HymnalInfoBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading here means hymnalInfo is ready before onViewCreated fills the sections, and it
        // is read again from the kept arguments after recreation.
        readArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflation goes through the base class helper, with this sheet's layout resource.
        return inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_hymnal_info_bottom_sheet);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are bound first because setupListeners and the three show methods all
        // dereference the view fields.
        bindViews(view);
        setupListeners();

        showGlossary();
        showCopyright();
        showHistory();
    }

    public final void bindViews(@NonNull final View root) {
        glossaryText = root.findViewById(R.id.hymnal_info_bottom_sheet_txt_glossary);
        glossaryGroup = root.findViewById(R.id.hymnal_info_bottom_sheet_group_glossary);

        copyrightText = root.findViewById(R.id.hymnal_info_bottom_sheet_txt_copyright);
        copyrightGroup = root.findViewById(R.id.hymnal_info_bottom_sheet_group_copyright);

        historyText = root.findViewById(R.id.hymnal_info_bottom_sheet_txt_history);
        historyGroup = root.findViewById(R.id.hymnal_info_bottom_sheet_group_history);

        closeImage = root.findViewById(R.id.hymnal_info_bottom_sheet_img_close);
    }

    public final void setupListeners() {
        closeImage.setOnClickListener(this::onCloseClicked);
    }

    public final void readArguments() {
        final Bundle args = getArguments();
        hymnalInfo = (HymnalInfo) args.getSerializable(PARAM_HYMNAL_INFO);
    }

    public final void showGlossary() {
        // A null or empty list hides the section. Otherwise each entry becomes one HTML line, for
        // example word "Selah" and meaning "pause" give "<b>Selah</b>: pause<br>", which shows as
        // a bold "Selah" followed by ": pause".
        if (hymnalInfo.getGlossary() == null || hymnalInfo.getGlossary().isEmpty()) {
            glossaryGroup.setVisibility(View.GONE);
        } else {
            final StringBuilder textBuilder = new StringBuilder();

            for (HymnalGlossary glossary : hymnalInfo.getGlossary()) {
                textBuilder
                        .append("<b>")
                        .append(glossary.getWord())
                        .append("</b>")
                        .append(": ")
                        .append(glossary.getMeaning())
                        .append("<br>");
            }

            // HtmlCompat turns the b tags into bold spans and each br into a line break.
            glossaryText.setText(HtmlCompat.fromHtml(textBuilder.toString(), FROM_HTML_MODE_COMPACT));
        }
    }

    public final void showCopyright() {
        final HymnalCopyright copyright = hymnalInfo.getCopyright();

        if (copyright == null) {
            copyrightGroup.setVisibility(View.GONE);
        } else {
            final StringBuilder textBuilder = new StringBuilder();

            // isNotBlank skips null, empty and whitespace-only values, so only the credits that
            // are present get a line. The lines always appear in this fixed order: lyrics, music,
            // arrangement, adaptation, harmonization, metrification, transcription, translation.
            // Each label comes from a string resource.
            if (StringUtils.isNotBlank(copyright.getLyrics())) {
                textBuilder
                        .append("<b>")
                        .append(getString(R.string.hymnal_info_hint_copyright_lyrics))
                        .append("</b>")
                        .append(": ")
                        .append(copyright.getLyrics())
                        .append("<br>");
            }

            if (StringUtils.isNotBlank(copyright.getMusic())) {
                textBuilder
                        .append("<b>")
                        .append(getString(R.string.hymnal_info_hint_copyright_music))
                        .append("</b>")
                        .append(": ")
                        .append(copyright.getMusic())
                        .append("<br>");
            }

            if (StringUtils.isNotBlank(copyright.getArrangement())) {
                textBuilder
                        .append("<b>")
                        .append(getString(R.string.hymnal_info_hint_copyright_arrangement))
                        .append("</b>")
                        .append(": ")
                        .append(copyright.getArrangement())
                        .append("<br>");
            }

            if (StringUtils.isNotBlank(copyright.getAdaptation())) {
                textBuilder
                        .append("<b>")
                        .append(getString(R.string.hymnal_info_hint_copyright_adaptation))
                        .append("</b>")
                        .append(": ")
                        .append(copyright.getAdaptation())
                        .append("<br>");
            }

            if (StringUtils.isNotBlank(copyright.getHarmonization())) {
                textBuilder
                        .append("<b>")
                        .append(getString(R.string.hymnal_info_hint_copyright_harmonization))
                        .append("</b>")
                        .append(": ")
                        .append(copyright.getHarmonization())
                        .append("<br>");
            }

            if (StringUtils.isNotBlank(copyright.getMetrification())) {
                textBuilder
                        .append("<b>")
                        .append(getString(R.string.hymnal_info_hint_copyright_metrification))
                        .append("</b>")
                        .append(": ")
                        .append(copyright.getMetrification())
                        .append("<br>");
            }

            if (StringUtils.isNotBlank(copyright.getTranscription())) {
                textBuilder
                        .append("<b>")
                        .append(getString(R.string.hymnal_info_hint_copyright_transcription))
                        .append("</b>")
                        .append(": ")
                        .append(copyright.getTranscription())
                        .append("<br>");
            }

            if (StringUtils.isNotBlank(copyright.getTranslation())) {
                textBuilder
                        .append("<b>")
                        .append(getString(R.string.hymnal_info_hint_copyright_translation))
                        .append("</b>")
                        .append(": ")
                        .append(copyright.getTranslation())
                        .append("<br>");
            }

            copyrightText.setText(HtmlCompat.fromHtml(textBuilder.toString(), FROM_HTML_MODE_COMPACT));
        }
    }

    public final void showHistory() {
        // isBlank treats null, empty and whitespace-only history as missing. Otherwise the text is
        // set as plain text without HTML parsing, so any tags in it show literally.
        if (StringUtils.isBlank(hymnalInfo.getHistory())) {
            historyGroup.setVisibility(View.GONE);
        } else {
            historyText.setText(hymnalInfo.getHistory());
        }
    }

    /**
     * The signature matches View.OnClickListener so it can be passed as the method reference in
     * setupListeners.
     */
    private void onCloseClicked(@NonNull final View view) {
        close();
    }

    /**
     * Both the close icon and outside callers go through this method to dismiss the sheet.
     */
    public void close() {
        dismiss();
    }
}
