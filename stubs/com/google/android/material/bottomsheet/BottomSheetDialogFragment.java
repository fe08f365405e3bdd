package com.google.android.material.bottomsheet;

import androidx.fragment.app.DialogFragment;

/** Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment: a dialog fragment. */
public class BottomSheetDialogFragment extends DialogFragment {
}
