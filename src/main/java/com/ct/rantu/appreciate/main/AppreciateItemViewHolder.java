/*
 * Displays one AppreciateItem row: game artwork, name, category, reviewer, overall score and
 * review text, with entry points that depend on ownership. onCreateView looks up the child views
 * once and prepares shared drawables, fonts and image options. onBindItemData fills them for each
 * item and sets visibility in every branch, because holders are reused across rows.
 * onBindItemEvent attaches click listeners that report to the ItemActionListener, and
 * onDetachedFromWindow cancels pending loading and returns the icon bitmap.
 */
package com.ct.rantu.appreciate.main;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.svg.drawable.SvgDrawableUtil;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.util.DisplayUtil;
import com.norrirel.uikit.widget.NGSVGImageView;
import com.norrirel.uikit.widget.NGTextView;
import com.vellatia.commonlibrary.util.ScreenUtil;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.review.pojo.Review;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.util.click.ClickBinder;
import com.ct.rantu.business.util.typeface.TypefaceManager;
import com.alralix.core.ImageLoaderManager;
import com.alralix.export.DisplayOptions;
import com.alralix.export.ImageSize;
import com.alralix.export.NGImageView;

import java.util.Collection;

import rx.Subscription;

/**
 * 鉴赏列表项
 */
public class AppreciateItemViewHolder extends ItemViewHolder<AppreciateItem> {

    /**
     * Callbacks for row clicks; onBindItemEvent casts the base holder's listener to this, so
     * whatever is registered for the row type must implement it.
     */
    public interface ItemActionListener {
        void onReviewClick(View itemView, Review review);

        void onScoreClick(int gameId);

        void onGameClick(View view, int gameId);
    }

    /**
     * Shared load options that show one placeholder color while loading, on failure and for the
     * empty state.
     */
    private DisplayOptions imageOptions;

    /**
     * Screen width in pixels, read once when the views are created; package-visible.
     */
    int screenWidth;

    /**
     * Handle for an in-flight load, cancelled in onDetachedFromWindow; it is package-visible, so
     * other classes in this package can set it.
     */
    Subscription loadSubscription;

    /**
     * Package-visible, like gameIconImage, so helper classes in this package can reach it; it
     * shows the zone image, or is cleared when there is none.
     */
    NGImageView gameImage;

    /**
     * Shown only when the game has no zone image; its bitmap is handed back to the image loader on
     * detach.
     */
    NGImageView gameIconImage;

    private View gameIconArea;

    private TextView gameNameText;

    private NGTextView scoreText;

    private NGTextView categoryText;

    private View scoreContainer;

    private NGImageView userAvatar;

    private TextView userNameText;

    private TextView userTitleText;

    private View otherUserInfo;

    /**
     * Shown for the current user's own review, with total score and time, in place of
     * otherUserInfo.
     */
    private View ownerUserInfo;

    private TextView reviewTimeText;

    private NGTextView reviewContentText;

    private LinearLayout reviewContainer;

    private View doReviewContainer;

    private TextView ownerScoreText;

    private ImageView doReviewIcon;

    private NGTextView doReviewText;

    private View contentLayout;

    private View userLayout;

    private NGImageView userTitleImage;

    /**
     * The mask and appreciatedTag appear only on the owner's rows that already have a review.
     */
    private View imageMask;

    private NGImageView appreciatedTag;

    public AppreciateItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onCreateView(View view) {
        super.onCreateView(view);

        gameImage = (NGImageView) findViewById(R.id.iv_game_image);
        imageMask = findViewById(R.id.v_image_mask);
        gameIconImage = (NGImageView) findViewById(R.id.iv_game_icon);
        appreciatedTag = (NGImageView) findViewById(R.id.iv_appreciated_tag);

        gameIconArea = findViewById(R.id.game_icon_layout);
        gameNameText = (TextView) findViewById(R.id.tv_game_name);
        contentLayout = findViewById(R.id.content_layout);
        scoreText = (NGTextView) findViewById(R.id.tv_game_score);
        categoryText = (NGTextView) findViewById(R.id.tv_game_label);
        scoreContainer = findViewById(R.id.ll_game_score_container);

        userLayout = findViewById(R.id.ll_user_layout);
        userAvatar = (NGImageView) findViewById(R.id.iv_user_icon);
        userNameText = (TextView) findViewById(R.id.tv_user_name);
        otherUserInfo = findViewById(R.id.ll_other_user_info);
        ownerUserInfo = findViewById(R.id.ll_owner_user_info);
        userTitleText = (TextView) findViewById(R.id.tv_user_title_name);
        userTitleImage = (NGImageView) findViewById(R.id.iv_user_title_picture);

        ownerScoreText = (TextView) findViewById(R.id.tv_owner_score);
        reviewTimeText = (TextView) findViewById(R.id.tv_review_time);
        reviewContainer = (LinearLayout) findViewById(R.id.ll_review_container);
        reviewContentText = (NGTextView) findViewById(R.id.tv_review_content);
        doReviewContainer = findViewById(R.id.ll_do_review_container);
        doReviewIcon = (ImageView) findViewById(R.id.iv_do_review);
        doReviewText = (NGTextView) findViewById(R.id.tv_do_review);
        // Icons are SVG resources tinted with color resources once at creation, so binding does
        // not rebuild them.
        doReviewIcon.setImageDrawable(SvgDrawableUtil.getDrawable(itemView.getContext(), R.raw.appreciate_do_review, R.color.appreciate_do_review_icon));
        Drawable ratingDrawable0 = SvgDrawableUtil.getDrawable(itemView.getContext(), R.raw.appreciate_score_star_0, R.color.appreciate_star);
        Drawable ratingDrawable1 = SvgDrawableUtil.getDrawable(itemView.getContext(), R.raw.appreciate_score_star_1, R.color.appreciate_star);
        ((NGSVGImageView) findViewById(R.id.sv_score_star_0)).setImageDrawable(ratingDrawable0);
        ((NGSVGImageView) findViewById(R.id.sv_score_star_1)).setImageDrawable(ratingDrawable1);

        // Both score numbers use the shared number typeface in italic.
        Typeface f = TypefaceManager.getInstance().numberTypeface;
        ownerScoreText.setTypeface(f, Typeface.ITALIC);
        scoreText.setTypeface(f, Typeface.ITALIC);

        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.loadingImageRes = R.color.appreciate_image_placeholder;
        builder.failImageRes = R.color.appreciate_image_placeholder;
        builder.emptyImageRes = R.color.appreciate_image_placeholder;
        imageOptions = builder.build();

        // Captured once here rather than on every bind.
        screenWidth = ScreenUtil.getScreenWidth();
    }

    /**
     * 绑定数据
     */
    @Override
    public final void onBindItemData(Object data) {
        // The data is cast to AppreciateItem, and super receives it before any view is filled.
        AppreciateItem item = (AppreciateItem) data;
        super.onBindItemData(item);

        // game is dereferenced without a null check, as are review and score further down, so all
        // three must be present.
        Game game = item.game;
        // 游戏图片处理
        if (!TextUtils.isEmpty(game.gameZoneImg)) {
            // With a zone image, the icon overlay is hidden and gameImage loads the image using
            // the placeholder options.
            gameIconImage.setVisibility(View.GONE);
            gameImage.setImageURL(game.gameZoneImg, imageOptions);
        } else {
            // 如果没有背景图片，就使用游戏的Icon做背景
            final int gameIconSize = DisplayUtil.dpToPxInt(itemView.getContext(), 60.0f);
            gameIconImage.setVisibility(View.VISIBLE);
            // Clearing gameImage stops a reused row from keeping the previous game's picture.
            gameImage.setImageURL(null);

            // The icon is requested at 60dp square (180px at density 3), and the result goes to a
            // BlurImageCallback built with this holder.
            ImageSize imageSize = new ImageSize(gameIconSize, gameIconSize);

            ImageLoaderManager.getImageLoader().loadImage(
                    game.gameIcon,
                    imageSize,
                    null,
                    new BlurImageCallback(this));
        }
        gameNameText.setText(item.game.gameName);

        // The category label hides when the category or its name is missing or empty.
        if (item.game.category == null || TextUtils.isEmpty(item.game.category.cateName)) {
            categoryText.setVisibility(View.GONE);
        } else {
            categoryText.setVisibility(View.VISIBLE);
            categoryText.setText(item.game.category.cateName);
        }

        Review info = item.review;

        boolean isMyReview = item.owner;

        UserDetail userDetail = info.user;
        // 用户信息
        do {
            // The do/while(false) lets break skip the rest of the user block when there is no
            // summary, hiding the whole user row.
            if (userDetail == null || userDetail.getSummary() == null) {
                userLayout.setVisibility(View.GONE);
                break;
            } else {
                userLayout.setVisibility(View.VISIBLE);
            }

            UserSummary userSummary = userDetail.getSummary();
            userAvatar.setImageURL(userSummary.getAvatarUrl());

            if (isMyReview) {
                ownerUserInfo.setVisibility(View.VISIBLE);
                otherUserInfo.setVisibility(View.GONE);
                // The owner's row shows the review's userTotalScore and a relative time, and no
                // name or title.
                ownerScoreText.setText(info.userTotalScore);
                // modifyTime is in milliseconds and is divided by 1000, as is the current time; a
                // zero or negative value shows no time.
                reviewTimeText.setText(info.modifyTime > 0L ? TimeUtil.getRelativeTimeText(
                        info.modifyTime / 1000L, System.currentTimeMillis() / 1000L) : "");
            } else {
                ownerUserInfo.setVisibility(View.GONE);
                otherUserInfo.setVisibility(View.VISIBLE);

                userNameText.setText(userSummary.getNickname());
                // Title views are hidden first so that a recycled row drops an earlier title when
                // this user has none.
                userTitleImage.setVisibility(View.GONE);
                userTitleText.setVisibility(View.GONE);

                Collection<Equipment> equipments = userDetail.getEquipments();

                if (equipments != null) {
                    for (Equipment equipment : equipments) {
                        // Only the first equipment of type 3 supplies the title image and name;
                        // later matches are ignored.
                        if (equipment.getType() == 3) {
                            userTitleImage.setVisibility(View.VISIBLE);
                            userTitleText.setVisibility(View.VISIBLE);

                            userTitleImage.setImageURL(equipment.getStyleImageUrl());
                            userTitleText.setText(equipment.getName());

                            break;
                        }
                    }
                }
            }
        }
        while (false);

        // A null or empty score, or the string "0", hides the score container; for example "8.5"
        // shows it and "0" does not.
        boolean hasScore = !TextUtils.isEmpty(item.score.totalScore) && !"0".equals(item.score.totalScore);
        // 游戏总分
        scoreContainer.setVisibility(hasScore ? View.VISIBLE : View.GONE);
        if (hasScore) {
            scoreText.setText(item.score.totalScore);
        }

        // 点评
        if (item.review.status == 2) {
            // With review status 2 the review text block is hidden; any other status shows
            // review.content.
            reviewContainer.setVisibility(View.GONE);
        } else {
            reviewContainer.setVisibility(View.VISIBLE);
            reviewContentText.setText(item.review.content);
        }

        // The matrix starts as identity and each branch sets its saturation: 1 keeps colors, and 0
        // turns the artwork gray for reviewed owner rows.
        ColorMatrix matrix = new ColorMatrix();
        // 本人的鉴赏
        if (item.owner) {
            if (item.review.status == 2) {
                // 未点评：显示写点评入口
                doReviewContainer.setVisibility(View.VISIBLE);
                imageMask.setVisibility(View.GONE);
                appreciatedTag.setVisibility(View.GONE);
                matrix.setSaturation(1.0f);
                doReviewText.setText(itemView.getContext().getResources().getString(R.string.appreciate_no_review_btn));
            } else {
                // 已点评：显示遮罩和鉴赏角标，图片置灰
                doReviewContainer.setVisibility(View.GONE);
                imageMask.setVisibility(View.VISIBLE);
                appreciatedTag.setVisibility(View.VISIBLE);
                matrix.setSaturation(0.0f);
            }
        } else {
            // 非本人：显示去评分入口
            doReviewContainer.setVisibility(View.VISIBLE);
            imageMask.setVisibility(View.GONE);
            appreciatedTag.setVisibility(View.GONE);
            matrix.setSaturation(1.0f);
            doReviewText.setText(itemView.getContext().getResources().getString(R.string.appreciate_no_score_btn));
        }

        // Each image gets its own filter built from the same matrix, so the zone image and the
        // icon overlay always match in color.
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        gameImage.setColorFilter(filter);
        ColorMatrixColorFilter iconFilter = new ColorMatrixColorFilter(matrix);
        gameIconImage.setColorFilter(iconFilter);
    }

    /**
     * 绑定监听器
     */
    @Override
    public final void onBindItemEvent(Object data, Object param) {
        final AppreciateItem item = (AppreciateItem) data;
        super.onBindItemEvent(item, param);
        // The cast relies on the registered listener implementing ItemActionListener; for these
        // rows the fragment registers AppreciateItemActions.
        final ItemActionListener listener = (ItemActionListener) super.listener;
        // Listeners are rebuilt on each bind so they capture the current item. The game image and
        // icon area share one listener and behave alike, while the content area and the do-review
        // entry each get their own.
        final GameIconClickListener gameIconListener = new GameIconClickListener(this, listener, item);
        ClickBinder.bind(gameImage, gameIconListener);
        ClickBinder.bind(gameIconArea, gameIconListener);
        ClickBinder.bind(contentLayout, new ReviewClickListener(this, listener, item));
        ClickBinder.bind(doReviewContainer, new GameDetailClickListener(this, listener, item));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // An active subscription is cancelled so that a pending load does not outlive the row's
        // attachment.
        if (this.loadSubscription != null && !this.loadSubscription.isUnsubscribed()) {
            this.loadSubscription.unsubscribe();
        }

        // Only bitmap drawables on the icon view go back to the image loader; other drawable types
        // are left alone. The icon lets go of the bitmap first, so a row reattached without a new
        // bind never draws it recycled.
        Drawable drawable = gameIconImage.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            gameIconImage.setImageDrawable(null);
            ImageLoaderManager.getImageLoader().recycleBitmap(((BitmapDrawable) drawable).getBitmap());
        }
    }
}
