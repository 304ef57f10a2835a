/*
 * Binds the fragment_pinyin layout, whose root is a LinearLayoutCompat, together with its single
 * RecyclerView. inflate builds the tree and hands the root to bind. bind finds the recycler view
 * by id and returns the binding, or throws with that id's resource name if the view is absent.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class FragmentPinyinBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat rather than LinearLayout, so getRoot returns that type and bind
   * requires the layout's root to be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView pinyinRecyclerView;

  private FragmentPinyinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView pinyinRecyclerView) {
    this.rootView = rootView;
    this.pinyinRecyclerView = pinyinRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pinyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinyinBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.pinyin_recycler_view;
      // A view under this id that is not a RecyclerView throws ClassCastException on assignment
      // instead of reaching the missing-view error.
      RecyclerView pinyinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinRecyclerView == null) {
        break missingId;
      }

      return new FragmentPinyinBinding((LinearLayoutCompat) rootView, pinyinRecyclerView);
    }
    // Only one id is ever assigned, so only pinyin_recycler_view can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
