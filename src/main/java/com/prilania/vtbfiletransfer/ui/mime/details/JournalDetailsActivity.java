/*
 * Shows one saved journal entry read-only. start packs the entity into the launching intent under
 * the key "journal", and initView reads it back to fill the title and body text views that
 * ButterKnife binds.
 */
package com.prilania.vtbfiletransfer.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;

public class JournalDetailsActivity extends WrapperBaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_con)
    TextView tvCon;

    public static void start(Context context, JournalEntity en) {
        Intent intent = new Intent(context, JournalDetailsActivity.class);
        intent.putExtra("journal", en);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_details);
    }

    @Override
    public void initView() {
        initToolBar("");
        // Reads the extra that start writes; launching without it leaves entity null, and the next
        // line then throws.
        JournalEntity entity = (JournalEntity) getIntent().getSerializableExtra("journal");
        tvTitleName.setText(entity.getTitle());
        tvCon.setText(entity.getText());
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View view) {

    }
}
