/*
 * Binds a FeedbackViewModel and a FeedbackEditFragment.EditClickHandler to the feedback edit
 * layout. It shows the field groups that suit the chosen feedback type, along with the current
 * product, version, rate and advice-type choices. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits in one step and re-applies only the views tied to them, re-registering
 * each of the five observed LiveData slots it reads. Selector rows forward clicks to the handler
 * through reusable listener holders, and the submit button hands the view model's current feedback
 * to the handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.callback.ClickHandler;
import app.image.ResourceUtils;
import app.viewmodel.FeedbackViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.FeedbackSet;
import com.dorratec.dj.bean.ProductEntity;
import com.dorratec.dj.bean.ProductVersionEntity;
import com.dorratec.dj.me.feedback.FeedbackEditFragment;
import com.dorratec.dj.model.Feedback;
import com.dorratec.dj.views.ActivityTitleBar;

/**
 * Holds the bound views the superclass does not expose, four listener holders and the dirty bits
 * that drive each rebind pass. The low masks tested below combine the bits named on mDirtyFlags;
 * for example, 0xc1 is full rebind 0x80 plus view model 0x40 plus selectedVersion 0x1.
 */
public class FeedbackEditBinding extends MeFeedbackEditFragBinding implements ClickHandler.ClickCallback {

    /**
     * Stays null, so mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to fixed slots 23, 24 and 25 of the 26-slot bindings array that the
     * public constructor builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row held as mboundView10: it is visible only for FIRMWARE feedback and receives the product
     * click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Visible only for FIRMWARE feedback.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Row that receives the version click listener; it is visible only for FIRMWARE feedback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Visible for FIRMWARE or SOFTWARE feedback, as are mboundView17 and mboundView19.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Visible only for ADVICE feedback.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Row that receives the rate click listener; it is visible for FIRMWARE or SOFTWARE feedback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Row that receives the advice-type click listener; it is visible only for ADVICE feedback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Visible for ADVICE or OTHER feedback, as is mboundView7.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible only for FIRMWARE feedback.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Submit listener created once in the constructor; because it never changes, it is attached to
     * submitText only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * These holders are created lazily on the first pass that has a handler and are reused
     * afterwards, so a later handler change only swaps their target.
     */
    private ProductClickListener mProductClickListener;
    private VersionClickListener mVersionClickListener;
    private AdviceTypeClickListener mAdviceTypeClickListener;
    private RateClickListener mRateClickListener;

    // bits 0-4: view model LiveData fields, 5: handler, 6: view model, 7: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 23);
        sViewsWithIds.put(R.id.rv_images, 24);
        sViewsWithIds.put(R.id.et_contact, 25);
    }

    /**
     * mapBindings walks the root and fills a 26-slot array (indexes 0 to 25), which the private
     * constructor unpacks by position.
     */
    public FeedbackEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FeedbackEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observed LiveData slots, cases 0 to 4 in onFieldChange. Each
        // array index passed here must line up with the superclass parameter order, or the casts
        // fail or the wrong view is bound.
        super(bindingComponent, root, 5
                , (com.dorratec.dj.views.ActivityTitleBar) bindings[1]
                , (android.widget.EditText) bindings[25]
                , (com.dorratec.dj.views.ScrollEditText) bindings[8]
                , (com.dorratec.dj.views.ScrollEditText) bindings[18]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[16]
                , (com.dorratec.dj.views.AddImageRecyclerView) bindings[24]
                , (android.widget.ScrollView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
        );
        // Each mapped view has its tag set to null once it is stored in a field.
        this.titleBar.setTag(null);
        this.bodyEdit.setTag(null);
        this.contactEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (android.widget.LinearLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView12 = (android.widget.TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (android.widget.LinearLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView15 = (android.widget.TextView) bindings[15];
        mboundView15.setTag(null);

        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);

        mboundView19 = (android.widget.TextView) bindings[19];
        mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        mboundView3 = (android.widget.LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (android.widget.TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView7 = (android.widget.TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView9 = (android.widget.TextView) bindings[9];
        mboundView9.setTag(null);
        this.adviceTypeText.setTag(null);
        this.rateText.setTag(null);
        this.submitText.setTag(null);
        this.productText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickHandler(this, 1);
        // Sets only the full-rebind bit, so the first pass applies every view, including the
        // submit listener that is attached only under 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any pending bits are replaced, which loses nothing
            // because every mask tested in executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags; right after construction it is
            // true because of the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 9 and 106 are the variable ids this binding uses for the handler and the view model. Any
        // other id changes nothing and returns false, while a value of the wrong type for a known
        // id fails at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setHandler((com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler) variable);
        } else if (106 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler Handler) {
        // mHandler is a superclass field read by both executeBindings and onClick. Setting bit
        // 0x20 makes the next pass point the four selector listeners at the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of property 9 are notified first, and then a rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        // Bit 0x40 is part of every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
        // model makes the next pass re-read and re-register all five values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedVersion((androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.ProductVersionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedRate((androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.FeedbackSet.Rate>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedProduct((androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.ProductEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackType((androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.FeedbackSet.Type>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedAdviceType((androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.FeedbackSet.AdviceType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedVersion(androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.ProductVersionEntity> ViewModelSelectedVersion, int fieldId) {
        // Only fieldId 0 sets the selectedVersion bit and returns true; any other fieldId is
        // ignored. The other four handlers apply the same rule to their own bits, 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRate(androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.FeedbackSet.Rate> ViewModelSelectedRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProduct(androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.ProductEntity> ViewModelSelectedProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackType(androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.FeedbackSet.Type> ViewModelFeedbackType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAdviceType(androidx.lifecycle.MutableLiveData<com.dorratec.dj.bean.FeedbackSet.AdviceType> ViewModelSelectedAdviceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler and view model are read once into locals, so the whole pass works with one
        // consistent pair.
        FeedbackEditFragment.EditClickHandler handler = mHandler;
        FeedbackViewModel viewModel = mViewModel;
        ProductClickListener handlerProductClick = null;
        VersionClickListener handlerVersionClick = null;
        AdviceTypeClickListener handlerAdviceTypeClick = null;
        RateClickListener handlerRateClick = null;
        // 0xa0 covers a full rebind or a handler change. With a null handler the four locals stay
        // null, so the selector rows are given null listeners further down and stop forwarding
        // clicks.
        if ((dirtyFlags & 0xa0L) != 0 && handler != null) {
            if (mProductClickListener == null) {
                mProductClickListener = new ProductClickListener();
            }
            // setListener returns the same holder for a non-null handler, so each row keeps one
            // listener object across handler changes.
            handlerProductClick = mProductClickListener.setListener(handler);
            if (mVersionClickListener == null) {
                mVersionClickListener = new VersionClickListener();
            }
            handlerVersionClick = mVersionClickListener.setListener(handler);
            if (mAdviceTypeClickListener == null) {
                mAdviceTypeClickListener = new AdviceTypeClickListener();
            }
            handlerAdviceTypeClick = mAdviceTypeClickListener.setListener(handler);
            if (mRateClickListener == null) {
                mRateClickListener = new RateClickListener();
            }
            handlerRateClick = mRateClickListener.setListener(handler);
        }

        // Defaults for the derived values. With a null view model every LiveData stays null, so
        // each selection counts as missing and the type is null.
        ProductVersionEntity selectedVersion = null;
        boolean versionMissing = false;
        int versionColor = 0;
        FeedbackSet.Rate selectedRate = null;
        boolean rateMissing = false;
        int rateColor = 0;
        ProductEntity selectedProduct = null;
        boolean productMissing = false;
        int productColor = 0;
        FeedbackSet.Type feedbackType = null;
        boolean isFirmware = false;
        boolean isAdvice = false;
        int firmwareVisibility = 0;
        int adviceVisibility = 0;
        String titleHint = null;
        String pageTitle = null;
        FeedbackSet.AdviceType selectedAdviceType = null;
        boolean adviceTypeMissing = false;
        int adviceTypeColor = 0;

        // 0xdf is every low bit except the handler bit 0x20, so a change to the handler alone
        // skips all LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {

                // Runs on a full rebind, a new view model or a selectedVersion change. A change
                // limited to selectedRate (0x2) skips this block.
                if ((dirtyFlags & 0xc1L) != 0) {
                        LiveData viewModelSelectedVersion = null;
                        if (viewModel != null) {
                            viewModelSelectedVersion = viewModel.selectedVersion;
                        }
                        // Moves observation slot 0 onto the current view model's LiveData, so a
                        // later value change arrives through onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelSelectedVersion);

                        if (viewModelSelectedVersion != null) {
                            selectedVersion = (ProductVersionEntity) viewModelSelectedVersion.getValue();
                        }
                        versionMissing = selectedVersion == null;

                        // The high bits record which branch was taken; the version-label step
                        // below reads 0x10000000 to decide whether to use the entity's version
                        // text.
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(versionMissing) {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                        }

                        // A missing selection is drawn in the light gray color resource and a
                        // chosen one in white, with the color resolved through versionText.
                        versionColor = getColorFromResource(versionText, versionMissing ? R.color.com_color_account_gray_light : R.color.white);
                }

                // Same pattern for the rate in slot 1 under mask 0xc2; here 0x400 marks a chosen
                // rate for the label step.
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData viewModelSelectedRate = null;
                        if (viewModel != null) {
                            viewModelSelectedRate = viewModel.selectedRate;
                        }
                        updateLiveDataRegistration(1, viewModelSelectedRate);

                        if (viewModelSelectedRate != null) {
                            selectedRate = (FeedbackSet.Rate) viewModelSelectedRate.getValue();
                        }
                        rateMissing = selectedRate == null;

                        if((dirtyFlags & 0xc2L) != 0) {
                            if(rateMissing) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }

                        rateColor = getColorFromResource(rateText, rateMissing ? R.color.com_color_account_gray_light : R.color.white);
                }

                // Same pattern for the product in slot 2 under mask 0xc4; here 0x400000 marks a
                // chosen product, whose title becomes the label.
                if ((dirtyFlags & 0xc4L) != 0) {
                        LiveData viewModelSelectedProduct = null;
                        if (viewModel != null) {
                            viewModelSelectedProduct = viewModel.selectedProduct;
                        }
                        updateLiveDataRegistration(2, viewModelSelectedProduct);

                        if (viewModelSelectedProduct != null) {
                            selectedProduct = (ProductEntity) viewModelSelectedProduct.getValue();
                        }
                        productMissing = selectedProduct == null;

                        if((dirtyFlags & 0xc4L) != 0) {
                            if(productMissing) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x400000L;
                            }
                        }

                        productColor = getColorFromResource(productText, productMissing ? R.color.com_color_account_gray_light : R.color.white);
                }

                // The feedback type in slot 3 drives most visibility. For ADVICE, isAdvice is true
                // and isFirmware false, so the advice rows show, the firmware-only rows are GONE
                // and the title hint is help_title_hint.
                if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData viewModelFeedbackType = null;
                        if (viewModel != null) {
                            viewModelFeedbackType = viewModel.feedbackType;
                        }
                        updateLiveDataRegistration(3, viewModelFeedbackType);

                        if (viewModelFeedbackType != null) {
                            feedbackType = (FeedbackSet.Type) viewModelFeedbackType.getValue();
                        }
                        // These are reference comparisons with enum constants; a null type matches
                        // neither, so every type-dependent group ends up GONE.
                        isFirmware = FeedbackSet.Type.FIRMWARE == feedbackType;
                        isAdvice = FeedbackSet.Type.ADVICE == feedbackType;

                        // 0x400000000 means not FIRMWARE and 0x4000000 means not ADVICE. The
                        // SOFTWARE and OTHER checks below test these bits before the FIRMWARE and
                        // ADVICE cases are added back in.
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(isFirmware) {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x400000000L;
                            }
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(isAdvice) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                        }

                        // A null type yields string resource 0, which is passed unchanged to
                        // ResourceUtils.getString for the page title.
                        int typeStringRes = feedbackType != null ? feedbackType.getStringRes() : 0;
                        firmwareVisibility = isFirmware ? View.VISIBLE : View.GONE;
                        // The hint for the field held as emailEdit depends only on whether the
                        // type is ADVICE.
                        titleHint = emailEdit.getResources().getString(isAdvice ? R.string.help_title_hint : R.string.help_title_other_hint);
                        adviceVisibility = isAdvice ? View.VISIBLE : View.GONE;
                        pageTitle = ResourceUtils.getString(getRoot().getContext(), typeStringRes);
                }

                // Same pattern for the advice type in slot 4 under mask 0xd0; here 0x100 marks a
                // chosen advice type.
                if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData viewModelSelectedAdviceType = null;
                        if (viewModel != null) {
                            viewModelSelectedAdviceType = viewModel.selectedAdviceType;
                        }
                        updateLiveDataRegistration(4, viewModelSelectedAdviceType);

                        if (viewModelSelectedAdviceType != null) {
                            selectedAdviceType = (FeedbackSet.AdviceType) viewModelSelectedAdviceType.getValue();
                        }
                        adviceTypeMissing = selectedAdviceType == null;

                        if((dirtyFlags & 0xd0L) != 0) {
                            if(adviceTypeMissing) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        adviceTypeColor = getColorFromResource(adviceTypeText, adviceTypeMissing ? R.color.com_color_account_gray_light : R.color.white);
                }
        }

        String versionLabel = null;
        // The entity's version text is used only when the version block above found a value.
        if ((dirtyFlags & 0x10000000L) != 0 && selectedVersion != null) {
            versionLabel = selectedVersion.version;
        }
        // This is true only for a non-ADVICE type equal to OTHER. ADVICE is added in the
        // visibility step below, so the final value means ADVICE or OTHER.
        boolean adviceOrOther = (dirtyFlags & 0x4000000L) != 0 && FeedbackSet.Type.OTHER == feedbackType;
        String rateLabel = null;
        if ((dirtyFlags & 0x400L) != 0) {
            // 0x400 is set only when a rate was read, so the label comes from that rate's string
            // resource.
            int rateStringRes = selectedRate != null ? selectedRate.getStringRes() : 0;
            rateLabel = ResourceUtils.getString(getRoot().getContext(), rateStringRes);
        }
        String productLabel = null;
        // 0x400000 is set only when a product was read, so its title is used as the label.
        if ((dirtyFlags & 0x400000L) != 0 && selectedProduct != null) {
            productLabel = selectedProduct.title;
        }
        String adviceTypeLabel = null;
        // 0x100 is set only when an advice type was read, so the label comes from its string
        // resource.
        if ((dirtyFlags & 0x100L) != 0) {
            int adviceTypeStringRes = selectedAdviceType != null ? selectedAdviceType.getStringRes() : 0;
            adviceTypeLabel = ResourceUtils.getString(getRoot().getContext(), adviceTypeStringRes);
        }
        // This follows the same two-step scheme: here it tests not FIRMWARE and SOFTWARE, FIRMWARE
        // is added below, and the final value means FIRMWARE or SOFTWARE.
        boolean firmwareOrSoftware = (dirtyFlags & 0x400000000L) != 0 && FeedbackSet.Type.SOFTWARE == feedbackType;

        // empty selections fall back to their hint texts
        if ((dirtyFlags & 0xd0L) != 0) {
            // A missing advice type shows its hint text, which the color step draws in light gray.
            if (adviceTypeMissing) {
                adviceTypeLabel = adviceTypeText.getResources().getString(R.string.help_advice_type_hint);
            }
        } else {
            // When the advice-type bits are not dirty, the label is dropped and the matching
            // setText step is skipped, so the view keeps its current text.
            adviceTypeLabel = null;
        }
        // The rate label follows the same rule: a hint when no rate is chosen, and nothing applied
        // when its bits are clean.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (rateMissing) {
                rateLabel = rateText.getResources().getString(R.string.help_appear_rate_hint);
            }
        } else {
            rateLabel = null;
        }
        // The product label follows the same rule with its own hint string.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (productMissing) {
                productLabel = productText.getResources().getString(R.string.help_device_model_hint);
            }
        } else {
            productLabel = null;
        }

        int adviceOrOtherVisibility = 0;
        int firmwareOrSoftwareVisibility = 0;
        // These values are computed only when the type may have changed. Otherwise they stay 0,
        // but they are never applied, because the view updates use the same mask.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (isAdvice) {
                adviceOrOther = true;
            }
            if (isFirmware) {
                firmwareOrSoftware = true;
            }
            dirtyFlags |= adviceOrOther ? 0x80000000L : 0x40000000L;
            dirtyFlags |= firmwareOrSoftware ? 0x2000000L : 0x1000000L;
            // Example for SOFTWARE: adviceOrOther is false and firmwareOrSoftware is true, so
            // contactEdit and phoneEdit show while bodyEdit and emailEdit are GONE.
            adviceOrOtherVisibility = adviceOrOther ? View.VISIBLE : View.GONE;
            firmwareOrSoftwareVisibility = firmwareOrSoftware ? View.VISIBLE : View.GONE;
        }

        // The version test is stored once and reused for both the label choice and the final text
        // update.
        boolean versionChanged = (dirtyFlags & 0xc1L) != 0;
        if (versionChanged) {
            // A missing version shows the version hint text instead of an entity value.
            if (versionMissing) {
                versionLabel = versionText.getResources().getString(R.string.help_fireware_version_hint);
            }
        } else {
            versionLabel = null;
        }

        // All type-dependent views are updated together: firmware-only rows, firmware-or-software
        // rows and fields, advice-only rows, and advice-or-other rows and fields, each from its
        // own visibility value.
        if ((dirtyFlags & 0xc8L) != 0) {
            ActivityTitleBar.bindTitle(this.titleBar, pageTitle);
            this.bodyEdit.setVisibility(adviceOrOtherVisibility);
            this.contactEdit.setVisibility(firmwareOrSoftwareVisibility);
            this.emailEdit.setHint(titleHint);
            this.emailEdit.setVisibility(adviceOrOtherVisibility);
            this.phoneEdit.setVisibility(firmwareOrSoftwareVisibility);
            this.mboundView10.setVisibility(firmwareVisibility);
            this.mboundView12.setVisibility(firmwareVisibility);
            this.mboundView13.setVisibility(firmwareVisibility);
            this.mboundView15.setVisibility(firmwareOrSoftwareVisibility);
            this.mboundView17.setVisibility(firmwareOrSoftwareVisibility);
            this.mboundView19.setVisibility(firmwareOrSoftwareVisibility);
            this.mboundView2.setVisibility(adviceVisibility);
            this.mboundView20.setVisibility(firmwareOrSoftwareVisibility);
            this.mboundView3.setVisibility(adviceVisibility);
            this.mboundView5.setVisibility(adviceOrOtherVisibility);
            this.mboundView7.setVisibility(adviceOrOtherVisibility);
            this.mboundView9.setVisibility(firmwareVisibility);
        }
        // Runs on a full rebind or a handler change; null locals remove the listeners from the
        // four selector rows.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView10.setOnClickListener(handlerProductClick);
            this.mboundView13.setOnClickListener(handlerVersionClick);
            this.mboundView20.setOnClickListener(handlerRateClick);
            this.mboundView3.setOnClickListener(handlerAdviceTypeClick);
        }
        // Text and color are set in the same step, so a hint and a chosen value always get their
        // matching color.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.adviceTypeText, adviceTypeLabel);
            this.adviceTypeText.setTextColor(adviceTypeColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.rateText, rateLabel);
            this.rateText.setTextColor(rateColor);
        }
        // mCallback10 is the same object for the life of the binding, so it only needs attaching
        // on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitText.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.productText, productLabel);
            this.productText.setTextColor(productColor);
        }
        // Reuses the version test from above, so the text and color update only when the version,
        // view model or full-rebind bits were set.
        if (versionChanged) {
            TextViewBindingAdapter.setText(this.versionText, versionLabel);
            this.versionText.setTextColor(versionColor);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The handler and view model are read at click time, so the most recently set pair is
        // used. Nothing happens if either is null or if selectedFeedback is null; its current
        // value, which may be null, is passed on without checks. sourceId is not examined, and the
        // ClickHandler built in the constructor uses id 1.
        com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler handler = mHandler;
        FeedbackViewModel viewModel = mViewModel;
        if (handler != null && viewModel != null) {
            LiveData viewModelSelectedFeedback = viewModel.selectedFeedback;
            if (viewModelSelectedFeedback != null) {
                handler.onSubmitClick(callbackArg_0, (Feedback) viewModelSelectedFeedback.getValue());
            }
        }
    }
    // Listener Stub Implementations
    public static class RateClickListener implements android.view.View.OnClickListener{
        /**
         * Target handler; executeBindings replaces it through setListener whenever the handler
         * changes.
         */
        private com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler value;
        /**
         * Returns null for a null handler, so the view gets no listener rather than one with
         * nothing to call.
         */
        public RateClickListener setListener(com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's rate selector method.
            this.value.onRateSelectorClick(arg0);
        }
    }
    /**
     * Same holder pattern as RateClickListener, attached to the row held as mboundView3 and
     * forwarding to onAdviceSelectorClick.
     */
    public static class AdviceTypeClickListener implements android.view.View.OnClickListener{
        private com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler value;
        public AdviceTypeClickListener setListener(com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAdviceSelectorClick(arg0);
        }
    }
    /**
     * Same holder pattern, attached to the row held as mboundView13 and forwarding to
     * onVersionSelectorClick.
     */
    public static class VersionClickListener implements android.view.View.OnClickListener{
        private com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler value;
        public VersionClickListener setListener(com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVersionSelectorClick(arg0);
        }
    }
    /**
     * Same holder pattern, attached to the row held as mboundView10 and forwarding to
     * onProductSelectorClick.
     */
    public static class ProductClickListener implements android.view.View.OnClickListener{
        private com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler value;
        public ProductClickListener setListener(com.dorratec.dj.me.feedback.FeedbackEditFragment.EditClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProductSelectorClick(arg0);
        }
    }
}
