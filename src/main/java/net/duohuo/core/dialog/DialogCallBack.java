package net.duohuo.core.dialog;

public interface DialogCallBack {
    /**
     * which is the button pressed: DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2).
     */
    void onClick(int which);
}
