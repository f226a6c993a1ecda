/*
 * Builds a popup around a single TextView and tracks in isOn whether it is showing. show sets 1
 * and the dismiss listener sets 0, so every dismissal resets it.
 */
package com.soltanor.tones.bestringtones.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.soltanor.tones.bestringtones.R;
import com.soltanor.tones.bestringtones.models.Clip;
import com.soltanor.tones.bestringtones.ringtones.SetRingtoneActivity;

// The small popup that a row's button shows, with its one action: set the clip as ringtone
public class QuickAction {
    public int isOn;
    private PopupWindow m_window;

    public QuickAction(final Context context, final Clip clip) {
        TextView action = new TextView(context);
        action.setText(R.string.set_as_ringtone);
        action.setBackgroundColor(0xFFFFFFFF);
        action.setTextColor(0xFF000000);
        action.setPadding(24, 24, 24, 24);
        m_window = new PopupWindow(action, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        action.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing first closes the popup before the new screen starts, and it resets
                // isOn through the dismiss listener.
                dismiss();
                // The name is resolved to text here because the set-ringtone screen takes it as a
                // string under NameKey, while IdKey gets the raw sound id.
                context.startActivity(new Intent(context, SetRingtoneActivity.class)
                        .putExtra("IdKey", clip.sound).putExtra("NameKey", context.getString(clip.name)));
            }
        });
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
