/*
 * Shows a confirm/cancel view and passes each button click to a listener held in a static field
 * that newInstance sets. The listener is static instead of being saved in the arguments, so one
 * value is shared by every instance. The most recent newInstance call decides which callbacks any
 * visible dialog reaches.
 */
package com.velsavo.homeservicesuserapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velsavo.homeservicesuserapp.databinding.FragmentConfirmRequestDialogBinding;

/**
 * Asks to confirm a service request. Like UpdateAppDialogFragment, it only forwards its two
 * clicks to the listener given to newInstance, closes when restored without one, and clears it
 * when destroyed.
 */
public class ConfirmRequestDialogFragment extends DialogFragment {

    private FragmentConfirmRequestDialogBinding binding;
    /**
     * Static, so all instances share it and it lives outside any fragment's saved state. Each
     * newInstance call replaces it.
     */
    private static SetOnClickListenerConfirmDialog listenerConfirmDialog;

    /**
     * The fragment manager recreates the dialog through this constructor, which is why the
     * listener cannot be passed in here.
     */
    public ConfirmRequestDialogFragment() {
        // Required empty public constructor
    }

    public static ConfirmRequestDialogFragment newInstance(SetOnClickListenerConfirmDialog listener) {
        ConfirmRequestDialogFragment fragment = new ConfirmRequestDialogFragment();
        listenerConfirmDialog = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConfirmRequestDialogBinding.inflate(getLayoutInflater(), container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.btnConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at click time rather than when the view is built, so clearing the
                // field in any instance's onDestroy takes effect here immediately.
                if (listenerConfirmDialog == null) {
                    dismiss();
                    return;
                }
                listenerConfirmDialog.onClickConfirm();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerConfirmDialog == null) {
                    dismiss();
                    return;
                }
                listenerConfirmDialog.onClickCancel();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cleared before super. The caller's anonymous listener holds a reference to its activity,
        // and the static field would otherwise keep that activity reachable.
        listenerConfirmDialog = null;
        super.onDestroy();
    }


    /**
     * Implemented by the caller. The callee decides whether to dismiss; SendRequestActivity
     * dismisses in both callbacks.
     */
    public interface SetOnClickListenerConfirmDialog {

        void onClickConfirm();
        void onClickCancel();
    }
}
