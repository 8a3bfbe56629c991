/*
 * Inflates the splash layout and binds it with ButterKnife; the fragment declares no bound fields,
 * so only the generated binder below looks up a view.
 */
package com.example.flashbook.view.fragment.splashCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import app.util.BaseFragment;

public class splashFragment extends BaseFragment {

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_splash, container, false);
    ButterKnife.bind(this,view);
    return view ;
  }

}
