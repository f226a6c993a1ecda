package com.soltanor.tones.bestringtones.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.soltanor.tones.bestringtones.R;

// The small popup that a row's button shows, with its one action
public class QuickAction {
    public int isOn;
    private PopupWindow m_window;

    public QuickAction(Context context) {
        TextView action = new TextView(context);
        action.setText(R.string.set_as_ringtone);
        action.setBackgroundColor(0xFFFFFFFF);
        action.setTextColor(0xFF000000);
        action.setPadding(24, 24, 24, 24);
        m_window = new PopupWindow(action, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        m_window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                isOn = 0;
            }
        });
    }

    public void show(View anchor) {
        m_window.showAsDropDown(anchor);
        isOn = 1;
    }

    public void dismiss() {
        m_window.dismiss();
    }
}
