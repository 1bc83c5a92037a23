package com.velsavo.homeservicesuserapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velsavo.homeservicesuserapp.databinding.FragmentUpdateAppDialogBinding;

public class UpdateAppDialogFragment extends DialogFragment {

    private FragmentUpdateAppDialogBinding binding;
    /**
     * Static, so one listener is shared by every instance and the last newInstance call wins. It
     * is not saved in the arguments, so it is null in a new process until newInstance runs again,
     * and a dialog clears it when it is destroyed, so it does not keep the caller alive.
     */
    private static SetOnClickListenerUpDateDialog listenerUpDateDialog;

    public UpdateAppDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Replaces the listener for all instances, including dialogs already showing.
     */
    public static UpdateAppDialogFragment newInstance(SetOnClickListenerUpDateDialog listener) {
        UpdateAppDialogFragment fragment = new UpdateAppDialogFragment();
        listenerUpDateDialog = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Container is passed for layout params only; the fragment manager attaches the root.
        binding = FragmentUpdateAppDialogBinding.inflate(getLayoutInflater(), container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Clicks only forward to the listener, which decides whether to dismiss. A dialog restored
        // without a listener has no one to forward to, so it only closes.
        binding.btnUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerUpDateDialog == null) {
                    dismiss();
                    return;
                }
                listenerUpDateDialog.onClickUpDateApp();
            }
        });


        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerUpDateDialog == null) {
                    dismiss();
                    return;
                }
                listenerUpDateDialog.onClickCancel();
            }
        });
    }

    @Override
    public void onDestroy() {
        listenerUpDateDialog = null;
        super.onDestroy();
    }


    public interface SetOnClickListenerUpDateDialog {

        void onClickUpDateApp();
        void onClickCancel();
    }
}
