/*
 * Edits one text value and hands it back to the caller as the "data" extra with RESULT_OK. When
 * type is "1" it edits a single-line friend nickname; for any other type it edits a multi-line
 * "about me" text of up to 500 characters. The text at open is snapshotted, and finish is
 * overridden to ask before discarding edits unless the user committed or confirmed. The "完成"
 * action and the confirm dialog both set isFinish before finishing, so the override lets them
 * through.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("friendAboutMe")
public class FriendAboutMeActivity extends MagBaseActivity {

  @BindView(R.id.edit_text)
  EditText editTextV;
  @BindView(R.id.tips)
  View tipsV;
  @Extra(def="")
  String text;
  /**
   * The default "2" selects the multi-line "about me" mode; only "1" selects nickname mode.
   */
  @Extra(def="2")
  String type;//1：交友昵称
  /**
   * Snapshot of the text right after it is filled in. finish compares against it to detect unsaved
   * edits.
   */
  String content;
  /**
   * Once true, finish closes without asking. It is set by the 完成 action and by a confirmed leave.
   */
  boolean isFinish = false;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.about_me_activity);
    this.getNavigator().setActionText("完成", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final String s = editTextV.getText().toString();
        // Nickname mode skips the length check. In other modes, 500 characters passes and 501
        // shows the toast and keeps the screen open.
        if("1".equals(type) || TextUtils.isEmpty(s) || s.length() <= 500){
          isFinish = true;
          Intent i = getIntent();
          i.putExtra("data",editTextV.getText().toString());
          setResult(RESULT_OK,i);
          finish();
        }else{
          showToast("字数超出限制");
        }

      }
    });
    // Nickname mode locks the field to one line and hides the tips view. The other mode allows at
    // least six lines and shows the tips.
    if("1".equals(type)){
      editTextV.setMinLines(1);
      editTextV.setMaxLines(1);
      tipsV.setVisibility(View.GONE);
      setTitle("交友昵称");
      editTextV.setHint("昵称");
    }else{
      editTextV.setMinLines(6);
      tipsV.setVisibility(View.VISIBLE);
      setTitle("关于我");
    }
    editTextV.setText(TextUtils.isEmpty(text) ? "":text);
    // Puts the cursor after the preset text, so typing continues at its end.
    editTextV.setSelection(text.length());
    content = editTextV.getText().toString();
  }

  @OnTextChanged(R.id.edit_text)
  public void onTextChange() {
    // Only warns, on each change while the text is over 500 characters. Nothing is truncated; the
    // limit is enforced on 完成.
    if(!TextUtils.isEmpty(editTextV.getText().toString()) && editTextV.getText().toString().length() > 500 ){
      showToast("字数超出限制");
    }
  }

  @Override
  public void finish() {
    // Closes directly when committed or when the text still equals the snapshot.
    if(isFinish || content.equals(editTextV.getText().toString())){
      super.finish();
    }else {
      Ioc.get(IDialog.class).showDialog(getActivity(),"提示","修改的内容暂未保存，是否要继续离开？", new DialogCallBack() {
        @Override
        public void onClick(int which) {
          // Only which == -1 sets isFinish and calls finish again, which now passes the check. Any
          // other choice leaves the screen open.
          if (which == -1) {
            isFinish = true;
            finish();
          }
        }
      });
    }
  }
}
