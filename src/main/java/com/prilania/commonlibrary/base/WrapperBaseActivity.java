/*
 * Base activity that places each screen's layout beneath a shared title bar. Subclasses call
 * setContentView(int) from onCreate; the override builds the combined view, binds it with
 * ButterKnife, wires the back arrow to finish(), and then runs initView() and bindEvent().
 * Title-bar helpers then set the title and the right image, and the bindings are released in
 * onDestroy.
 */
package com.prilania.commonlibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prilania.vtbfiletransfer.R;

/**
 * Activity with a title bar (back, title, optional right image) above the screen's own layout.
 */
public abstract class WrapperBaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context mContext;
    /**
     * Package-private so the generated binding class in this package can assign the title-bar
     * views.
     */
    ImageView ivTitleBack;
    TextView tvTitle;
    ImageView ivTitleRight;
    private Unbinder unbinder;

    public abstract void initView();

    public abstract void bindEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The cast requires the wrapper root to be a LinearLayout, so the screen layout stacks
        // after the title bar. With a null parent, the root's own layout params from the XML are
        // not applied.
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_wrapper_base, null);
        // attachToRoot true appends the screen layout to root as its child.
        getLayoutInflater().inflate(layoutResID, root, true);
        super.setContentView(root);
        // Binds only after the content is set, so every required view can be found. For a
        // subclass, ButterKnife uses that subclass's generated binding, which also fills these
        // title-bar fields.
        unbinder = ButterKnife.bind(this);
        ivTitleBack.setOnClickListener(v -> finish());
        // Because this runs inside setContentView, a subclass's views already exist when
        // initView() starts, and mContext was set in onCreate.
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        tvTitle.setText(title);
    }

    public void showRightImage() {
        ivTitleRight.setVisibility(View.VISIBLE);
    }

    public ImageView getRightImageRight() {
        return ivTitleRight;
    }

    public void setRightImageOnClickListener() {
        // Right-image clicks go to this activity's onClick, which is shared with any other view
        // registered with this, so tell them apart by view id.
        ivTitleRight.setOnClickListener(this);
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null when setContentView(int) was never called.
        if (unbinder != null) unbinder.unbind();
    }
}
