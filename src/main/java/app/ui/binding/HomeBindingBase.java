/*
 * Base for the home screen binding. It holds the screen's views in final fields set once by the
 * constructor, plus a mutable HomeViewModel reference that the constructor leaves null. It passes
 * 2 as the first LayoutBinding argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.brisavio.client.android.feature.home.HomeViewModel;
import com.brisavio.client.android.util.custom.BottomNavAnimation;
import com.brisavio.client.android.util.custom.ButtonConnectView;
import com.brisavio.client.android.util.custom.CardGlowView;
import com.brisavio.client.android.util.custom.LocationView;

import bindingcore.LayoutBinding;
import eightbitlab.com.blurview.BlurView;

public abstract class HomeBindingBase extends LayoutBinding {
    public final BlurView blurView;

    public final BottomNavAnimation bottomNav;

    public final ButtonConnectView connectButton;

    public final CoordinatorLayout coordinator;

    /**
     * Filled from the constructor's container parameter.
     */
    public final FrameLayout coverBotNav;
    /**
     * Filled from the constructor's glowView parameter.
     */
    public final CardGlowView cvNational;
    public final AppCompatImageView imageView;
    public final LocationView locationView;
    public final ShapeableImageView avatarImage;

    public final ShapeableImageView flagImage;

    public final AppCompatTextView divider;

    public final AppCompatImageView iconEnd;

    public final AppCompatImageView iconStart;

    public final FrameLayout contentFrame;

    public final AppCompatTextView statusText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it; code
     * that reads it earlier must handle null.
     */
    public HomeViewModel viewModel;

    public HomeBindingBase(
            Object _bindingComponent, 
            View _root,
            
            BlurView blurView,
            
            BottomNavAnimation bottomNav,
            
            ButtonConnectView connectButton,
            
            CoordinatorLayout coordinator,
            
            FrameLayout container,
            
            CardGlowView glowView,
            
            AppCompatImageView imageView,
            
            LocationView locationView,
            
            ShapeableImageView avatarImage,
            
            ShapeableImageView flagImage,
            
            AppCompatTextView divider,
            
            AppCompatImageView iconEnd,
            
            AppCompatImageView iconStart,
            
            FrameLayout contentFrame,
            
            AppCompatTextView statusText,
            
            AppCompatTextView footerText,
            
            AppCompatTextView subtitleText,
            
            AppCompatTextView titleText,
            
            AppCompatTextView valueText) {
        // Parameters come in the same order as the fields. Callers must keep that order: several
        // share a type, such as six AppCompatTextViews and two FrameLayouts, and a swap would
        // still compile.
        super(2,_root,_bindingComponent);
        this.blurView = blurView;
        this.bottomNav = bottomNav;
        this.connectButton = connectButton;
        this.coordinator = coordinator;
        this.coverBotNav = container;
        this.cvNational = glowView;
        this.imageView = imageView;
        this.locationView = locationView;
        this.avatarImage = avatarImage;
        this.flagImage = flagImage;
        this.divider = divider;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.contentFrame = contentFrame;
        this.statusText = statusText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
