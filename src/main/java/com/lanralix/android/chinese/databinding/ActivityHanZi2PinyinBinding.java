/*
 * Binds the twenty required child views of the activity_han_zi2_pinyin layout to typed final
 * fields on one object. Both inflate overloads build the tree from that layout and call bind. bind
 * resolves the IDs one by one in alphabetical order. It stops at the first absent view and throws
 * a NullPointerException naming its resource. When all are present, it passes them to the private
 * constructor along with the LinearLayout root. The fields include radio groups, separate radio
 * buttons, two FrameLayout containers, an edit field with a button, a SearchView and a
 * RecyclerView.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivityHanZi2PinyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * RadioGroup fields and the RadioButton fields are bound independently. bind checks only that
   * each ID exists, not which group a button sits in.
   */
  @NonNull
  public final RadioGroup bottomView;

  @NonNull
  public final RadioButton button1View;

  @NonNull
  public final RadioButton button2View;

  @NonNull
  public final AppCompatImageView han2pinyinBackView;

  @NonNull
  public final AppCompatTextView han2pinyinTitleView;

  @NonNull
  public final LinearLayoutCompat layout1View;

  @NonNull
  public final LinearLayoutCompat layout2View;

  /**
   * The two FrameLayout fields are bound like any other view. bind requires both to be present
   * even if they start empty.
   */
  @NonNull
  public final FrameLayout mainAdsPlaceLayout;

  @NonNull
  public final FrameLayout mainSearchAdsPlaceLayout;

  @NonNull
  public final AppCompatButton pinyinConvertView;

  /**
   * This is the AppCompatEditText from androidx.appcompat, so it offers EditText methods plus
   * AppCompat tinting support.
   */
  @NonNull
  public final AppCompatEditText pinyinEditView;

  @NonNull
  public final RadioButton pinyinHasTextView;

  @NonNull
  public final RadioButton pinyinHasYinbiaoView;

  @NonNull
  public final RadioButton pinyinNoTextView;

  @NonNull
  public final RadioButton pinyinNoYinbiaoView;

  @NonNull
  public final RadioGroup pinyinView;

  @NonNull
  public final RadioGroup pinyinYinbiaoView;

  /**
   * Declared with androidx.appcompat.widget.SearchView, not android.widget.SearchView. The layout
   * must use the matching class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchPinyinView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * The argument order here must match the call in bind. Several neighbouring parameters share a
   * type, such as the four pinyin RadioButton parameters or the two FrameLayout parameters.
   * Swapping two of them would compile but bind each field to the wrong view.
   */
  private ActivityHanZi2PinyinBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineView, @NonNull RadioGroup bottomView,
      @NonNull RadioButton button1View, @NonNull RadioButton button2View,
      @NonNull AppCompatImageView han2pinyinBackView, @NonNull AppCompatTextView han2pinyinTitleView,
      @NonNull LinearLayoutCompat layout1View, @NonNull LinearLayoutCompat layout2View,
      @NonNull FrameLayout mainAdsPlaceLayout, @NonNull FrameLayout mainSearchAdsPlaceLayout,
      @NonNull AppCompatButton pinyinConvertView, @NonNull AppCompatEditText pinyinEditView,
      @NonNull RadioButton pinyinHasTextView, @NonNull RadioButton pinyinHasYinbiaoView,
      @NonNull RadioButton pinyinNoTextView, @NonNull RadioButton pinyinNoYinbiaoView,
      @NonNull RadioGroup pinyinView, @NonNull RadioGroup pinyinYinbiaoView,
      @NonNull SearchView searchPinyinView, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.bottomView = bottomView;
    this.button1View = button1View;
    this.button2View = button2View;
    this.han2pinyinBackView = han2pinyinBackView;
    this.han2pinyinTitleView = han2pinyinTitleView;
    this.layout1View = layout1View;
    this.layout2View = layout2View;
    this.mainAdsPlaceLayout = mainAdsPlaceLayout;
    this.mainSearchAdsPlaceLayout = mainSearchAdsPlaceLayout;
    this.pinyinConvertView = pinyinConvertView;
    this.pinyinEditView = pinyinEditView;
    this.pinyinHasTextView = pinyinHasTextView;
    this.pinyinHasYinbiaoView = pinyinHasYinbiaoView;
    this.pinyinNoTextView = pinyinNoTextView;
    this.pinyinNoYinbiaoView = pinyinNoYinbiaoView;
    this.pinyinView = pinyinView;
    this.pinyinYinbiaoView = pinyinYinbiaoView;
    this.searchPinyinView = searchPinyinView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHanZi2PinyinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHanZi2PinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attachment happens,
    // if requested, through addView on the next lines.
    View root = inflater.inflate(R.layout.activity_han_zi2_pinyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHanZi2PinyinBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups share this labeled block. Each null result breaks out with id set to the
    // ID just tried. For example, if the first six views resolve but layout_1_view does not, id
    // holds R.id.layout_1_view when the break happens, the exception names it, and the remaining
    // thirteen IDs are never checked.
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RadioGroup bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_1_view;
      RadioButton button1View = ViewBindings.findChildViewById(rootView, id);
      if (button1View == null) {
        break missingId;
      }

      id = R.id.button_2_view;
      RadioButton button2View = ViewBindings.findChildViewById(rootView, id);
      if (button2View == null) {
        break missingId;
      }

      id = R.id.han2pinyin_back_view;
      AppCompatImageView han2pinyinBackView = ViewBindings.findChildViewById(rootView, id);
      if (han2pinyinBackView == null) {
        break missingId;
      }

      id = R.id.han2pinyin_title_view;
      AppCompatTextView han2pinyinTitleView = ViewBindings.findChildViewById(rootView, id);
      if (han2pinyinTitleView == null) {
        break missingId;
      }

      id = R.id.layout_1_view;
      LinearLayoutCompat layout1View = ViewBindings.findChildViewById(rootView, id);
      if (layout1View == null) {
        break missingId;
      }

      id = R.id.layout_2_view;
      LinearLayoutCompat layout2View = ViewBindings.findChildViewById(rootView, id);
      if (layout2View == null) {
        break missingId;
      }

      id = R.id.main_ads_place_layout;
      FrameLayout mainAdsPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAdsPlaceLayout == null) {
        break missingId;
      }

      id = R.id.main_search_ads_place_layout;
      FrameLayout mainSearchAdsPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchAdsPlaceLayout == null) {
        break missingId;
      }

      id = R.id.pinyin_convert_view;
      AppCompatButton pinyinConvertView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinConvertView == null) {
        break missingId;
      }

      id = R.id.pinyin_edit_view;
      AppCompatEditText pinyinEditView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinEditView == null) {
        break missingId;
      }

      id = R.id.pinyin_has_text_view;
      RadioButton pinyinHasTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinHasTextView == null) {
        break missingId;
      }

      id = R.id.pinyin_has_yinbiao_view;
      RadioButton pinyinHasYinbiaoView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinHasYinbiaoView == null) {
        break missingId;
      }

      id = R.id.pinyin_no_text_view;
      RadioButton pinyinNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinNoTextView == null) {
        break missingId;
      }

      id = R.id.pinyin_no_yinbiao_view;
      RadioButton pinyinNoYinbiaoView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinNoYinbiaoView == null) {
        break missingId;
      }

      id = R.id.pinyin_view;
      RadioGroup pinyinView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinView == null) {
        break missingId;
      }

      id = R.id.pinyin_yinbiao_view;
      RadioGroup pinyinYinbiaoView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinYinbiaoView == null) {
        break missingId;
      }

      id = R.id.search_pinyin_view;
      SearchView searchPinyinView = ViewBindings.findChildViewById(rootView, id);
      if (searchPinyinView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityHanZi2PinyinBinding((LinearLayout) rootView, bottomLineView, bottomView,
          button1View, button2View, han2pinyinBackView, han2pinyinTitleView, layout1View,
          layout2View, mainAdsPlaceLayout, mainSearchAdsPlaceLayout, pinyinConvertView,
          pinyinEditView, pinyinHasTextView, pinyinHasYinbiaoView, pinyinNoTextView,
          pinyinNoYinbiaoView, pinyinView, pinyinYinbiaoView, searchPinyinView, searchRecyclerView);
    }
    // Resolves the failing integer ID to its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
