/*
 * Shows the current user's avatar, nickname and title above a row of comment statistic cards. init
 * inflates the layout and pads it for the toolbar and status bar. When AccountHelper reports a
 * non-zero uid, init also asks UserService for a BindRequest that fills the profile views through
 * PROFILE_BINDER. setData rebuilds the card row from the header item and puts a SlashView between
 * neighbouring cards. While attached to a window, the view listens on RxBus for
 * AppreciateRefreshEvent, and CommentRefreshListener then redraws every card from its stored info;
 * the subscription is dropped on detach.
 */
package com.ct.rantu.appreciate.view.header;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.util.ViewUtil;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.header.item.AppreciateCommentInfo;
import com.ct.rantu.appreciate.data.pojo.header.item.UserHeaderItem;
import com.ct.rantu.appreciate.event.AppreciateRefreshEvent;
import com.ct.rantu.business.common.RxBus;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.service.UserService;
import com.ct.rantu.business.modules.user.widget.ProfileTitleView;
import com.ct.rantu.libraries.databind.BindRequest;
import com.ct.rantu.libraries.databind.DataBinder;
import com.ct.rantu.libraries.image.ImageUrlHelper;
import com.alralix.export.NGImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AppreciateProfileView extends LinearLayout {

    private LinearLayout commentInfoLayout;

    /**
     * Set on each attach and released on detach.
     */
    private Subscription subscription;

    /**
     * Pending user-detail bind, kept so that it can be cancelled.
     */
    private BindRequest<AppreciateProfileView, UserDetail, Long> request;

    /**
     * This field is public, and the other profile fields are package-visible, because
     * ProfileBinder writes into them directly.
     */
    public NGImageView avatarImageView;

    TextView nickNameTextView;

    ProfileTitleView titleLayout;

    /**
     * Cards made by the last setData, in display order; CommentRefreshListener reads them on each
     * refresh event.
     */
    List<AppreciateCommentInfoView> commentViews = new ArrayList<>();

    /**
     * A single binder instance with no fields is shared by every profile view.
     */
    public static final DataBinder<AppreciateProfileView, UserDetail, Long> PROFILE_BINDER = new ProfileBinder();

    public AppreciateProfileView(Context context) {
        super(context);

        init();
    }

    public AppreciateProfileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public AppreciateProfileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_appreciate_profile, this, true);

        avatarImageView = (NGImageView) ViewUtil.findView(this, R.id.avatarImageView);
        nickNameTextView = (TextView) ViewUtil.findView(this, R.id.nickNameTextView);
        titleLayout = (ProfileTitleView) ViewUtil.findView(this, R.id.titleLayout);
        titleLayout.setTextSize(11F);
        titleLayout.setDrawablePadding(ViewUtil.dpToPx(getContext(), 5));
        commentInfoLayout = (LinearLayout) ViewUtil.findView(this, R.id.commentInfoLayout);

        // From API 19 the header also reserves room for the status bar
        int padding = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ViewUtil.getStatusBarHeight(getResources());
            setPadding(0, padding + statusBarHeight, 0, 0);
        } else {
            setPadding(0, padding, 0, 0);
        }

        // With a uid of 0, no request is made and the profile views keep what the layout gives
        // them.
        long uid = AccountHelper.getCurrentUid();
        if (uid != 0) {
            if (request == null || Long.valueOf(uid).equals(request.key)) {
                BindRequest.Builder builder = UserServiceLocator.getService(UserService.class).createRequest(PROFILE_BINDER);
                builder.key = uid;
                builder.loadMode = 2;
                request = builder.bind(this);
            } else {
                // A request for another user is pending: drop it and show the default avatar
                if (request != null) {
                    request.cancel();
                    request = null;
                }
                avatarImageView.setImageURL(ImageUrlHelper.INSTANCE.toUrl(String.valueOf(R.drawable.appreciate_default_avatar)));
            }
        }
    }

    public void setData(@NonNull UserHeaderItem headerItem) {
        // Clearing both the child views and the list first means a repeated setData replaces the
        // row instead of adding to it; a null or empty infos list leaves no cards.
        commentInfoLayout.removeAllViews();
        commentViews.clear();
        if (headerItem.infos != null && !headerItem.infos.isEmpty()) {

            // Each card is a 65dp square with 15dp of margin on each side, so neighbouring cards
            // sit 30dp apart, with the 20x36dp slash between them.
            int dimens = ViewUtil.dpToPx(getContext(), 65);
            int horizonMargin = ViewUtil.dpToPx(getContext(), 15);
            int slashWidth = ViewUtil.dpToPx(getContext(), 20);
            int slashHeight = ViewUtil.dpToPx(getContext(), 36);
            for (AppreciateCommentInfo info : headerItem.infos) {
                AppreciateCommentInfoView infoView = new AppreciateCommentInfoView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimens, dimens);
                params.leftMargin = horizonMargin;
                params.rightMargin = horizonMargin;
                infoView.setData(info);
                commentViews.add(infoView);
                commentInfoLayout.addView(infoView, params);

                // Example: with three distinct infos, cards 0 and 1 get a slash after them and
                // card 2 does not, giving card, slash, card, slash, card.
                boolean isLast = headerItem.infos.indexOf(info) == headerItem.infos.size() - 1;

                if (!isLast) {
                    SlashView slashView = new SlashView(getContext());
                    LinearLayout.LayoutParams slashParams = new LinearLayout.LayoutParams(slashWidth, slashHeight);
                    commentInfoLayout.addView(slashView, slashParams);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Any earlier subscription is released first, so a view that is attached again does not
        // listen twice.
        cancelSubscription();
        // Errors go to ErrorIgnoreListener, so an error in the event stream does not throw; after
        // an error the stream ends, and no refresh arrives until the next attach subscribes again.
        subscription = RxBus.getInstance().toObservable(AppreciateRefreshEvent.class).subscribe(new CommentRefreshListener(this), new ErrorIgnoreListener(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        cancelSubscription();
    }

    private void cancelSubscription() {
        // Only an active subscription is released and cleared; one that has already ended stays
        // referenced until the next attach replaces it.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
