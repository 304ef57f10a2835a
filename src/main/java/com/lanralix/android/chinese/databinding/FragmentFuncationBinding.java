/*
 * Wraps the fragment_funcation layout, whose root is a ConstraintLayout, with no child views
 * bound; bind only checks the root for null and casts it.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanralix.android.chinese.R;

public final class FragmentFuncationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentFuncationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuncationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_funcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuncationBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id-based error path, so a null root is reported by
    // this explicit check, with rootView as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
    return new FragmentFuncationBinding((ConstraintLayout) rootView);
  }
}
