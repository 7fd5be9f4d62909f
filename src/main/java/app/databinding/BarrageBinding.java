/*
 * Binds a list of Barrage items to one fixed row that can show up to ten entries. setBarrages
 * stores the list and marks it dirty, and executeBindings later reads the size, shows one of nine
 * container layouts for each entry after the first that exists, and writes each entry's content
 * and nickname into twenty text views. One long of dirty bits, guarded by synchronized(this),
 * links the setters to executeBindings: bit 0x1 means the list changed and bit 0x2 means
 * everything must be redrawn. Inside executeBindings, more bits are set on a local copy to decide
 * which list positions may be read, so get(k) is reached only when the size read in that pass is
 * greater than k. The constructor looks up the views once from the inflated root and hands them to
 * the ItemBarrageListBinding superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.model.Barrage;

import java.util.ArrayList;

/**
 * The view fields and mBarrages are inherited from ItemBarrageListBinding. This class fills them
 * in and supplies the dirty-flag and rebind logic.
 */
public class BarrageBinding extends ItemBarrageListBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound value to fixed slots 30–42 of the bindings array, so the
     * constructor can fetch them by index. Slots 1–29 hold the views with bound values, which
     * mapBindings finds through their layout tags. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_hide_barrages, 30);
        sViewsWithIds.put(R.id.iv_barrage_avatar9, 31);
        sViewsWithIds.put(R.id.iv_barrage_avatar8, 32);
        sViewsWithIds.put(R.id.iv_barrage_avatar7, 33);
        sViewsWithIds.put(R.id.iv_barrage_avatar6, 34);
        sViewsWithIds.put(R.id.iv_barrage_avatar5, 35);
        sViewsWithIds.put(R.id.iv_barrage_avatar4, 36);
        sViewsWithIds.put(R.id.iv_barrage_avatar3, 37);
        sViewsWithIds.put(R.id.iv_barrage_avatar2, 38);
        sViewsWithIds.put(R.id.iv_barrage_avatar1, 39);
        sViewsWithIds.put(R.id.cl_barrage_item, 40);
        sViewsWithIds.put(R.id.iv_barrage_avatar, 41);
        sViewsWithIds.put(R.id.iv_triangle, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * 43 is the number of slots, 0 through 42. If the inflated layout disagrees with these slots,
     * the casts in the next constructor throw ClassCastException while the binding is being built.
     */
    public BarrageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order. Passing 0 says no
     * observable fields are tracked, which matches onFieldChange always returning false.
     */
    private BarrageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            ,(android.widget.ImageView) bindings[41]
            ,(android.widget.ImageView) bindings[39]
            ,(android.widget.ImageView) bindings[38]
            ,(android.widget.ImageView) bindings[37]
            ,(android.widget.ImageView) bindings[36]
            ,(android.widget.ImageView) bindings[35]
            ,(android.widget.ImageView) bindings[34]
            ,(android.widget.ImageView) bindings[33]
            ,(android.widget.ImageView) bindings[32]
            ,(android.widget.ImageView) bindings[31]
            ,(android.widget.ImageView) bindings[42]
            ,(android.widget.TextView) bindings[29]
            ,(android.widget.TextView) bindings[27]
            ,(android.widget.TextView) bindings[24]
            ,(android.widget.TextView) bindings[21]
            ,(android.widget.TextView) bindings[18]
            ,(android.widget.TextView) bindings[15]
            ,(android.widget.TextView) bindings[12]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[28]
            ,(android.widget.TextView) bindings[26]
            ,(android.widget.TextView) bindings[23]
            ,(android.widget.TextView) bindings[20]
            ,(android.widget.TextView) bindings[17]
            ,(android.widget.TextView) bindings[14]
            ,(android.widget.TextView) bindings[11]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the tags no longer
        // hold binding markers.
        this.barrageTitleLayout.setTag(null);
        this.barrageContentLayout.setTag(null);
        this.barrageFooterLayout.setTag(null);
        this.barrageAvatarLayout.setTag(null);
        this.barrageBubbleLayout.setTag(null);
        this.barrageTimeLayout.setTag(null);
        this.barrageStatusLayout.setTag(null);
        this.barrageActionLayout.setTag(null);
        this.barrageBadgeLayout.setTag(null);
        // The root is slot 0 and is the only view this class keeps in its own field.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);
        this.labelText5.setTag(null);
        this.labelText6.setTag(null);
        this.labelText7.setTag(null);
        this.labelText8.setTag(null);
        this.labelText9.setTag(null);
        this.labelText10.setTag(null);
        this.labelText11.setTag(null);
        this.labelText12.setTag(null);
        this.extraTextOne.setTag(null);
        this.extraTextTwo.setTag(null);
        this.extraTextThree.setTag(null);
        this.extraTextFour.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings sees all
        // views. It also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because every update block in
                // executeBindings tests 0x3, so 0x2 alone redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a flag set on another thread is seen. Any
        // nonzero bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id that setBarrages passes to notifyPropertyChanged. The cast is unchecked: a
        // value that is not an ArrayList throws ClassCastException, while null is accepted and
        // gives an empty row. Any other id returns false so the caller knows the variable is not
        // part of this layout.
        if (5 == variableId) {
            setBarrages((ArrayList<Barrage>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarrages(@Nullable ArrayList<Barrage> Barrages) {
        // Only the reference is stored. Adding to or removing from the same list later is not
        // observed, because no listener is registered and onFieldChange ignores changes. Call
        // setBarrages again or invalidateAll to redraw.
        this.mBarrages = Barrages;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules a later executeBindings pass instead of updating views right away, so several
        // setter calls can share one redraw.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and clearing them under one lock means a setBarrages call during this
        // pass sets 0x1 again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are the values for a null or empty list: size 0, every size test false,
        // and all strings null. The visibility values are recomputed before use in every case
        // where they are applied.
        int barragesSize = 0;
        boolean barragesGreaterThanOne = false;
        boolean barragesGreaterThanTwo = false;
        boolean barragesGreaterThanThree = false;
        boolean barragesGreaterThanFour = false;
        boolean barragesGreaterThanFive = false;
        boolean barragesGreaterThanSix = false;
        boolean barragesGreaterThanSeven = false;
        boolean barragesGreaterThanEight = false;
        boolean barragesGreaterThanNine = false;
        int barragesOneVisibility = 0;
        int barragesTwoVisibility = 0;
        int barragesThreeVisibility = 0;
        int barragesFourVisibility = 0;
        int barragesFiveVisibility = 0;
        int barragesSixVisibility = 0;
        int barragesSevenVisibility = 0;
        int barragesEightVisibility = 0;
        int barragesNineVisibility = 0;
        String barragesZeroContent = null;
        String barragesZeroNickname = null;
        String barragesOneContent = null;
        String barragesOneNickname = null;
        String barragesTwoContent = null;
        String barragesTwoNickname = null;
        String barragesThreeContent = null;
        String barragesThreeNickname = null;
        String barragesFourContent = null;
        String barragesFourNickname = null;
        String barragesFiveContent = null;
        String barragesFiveNickname = null;
        String barragesSixContent = null;
        String barragesSixNickname = null;
        String barragesSevenContent = null;
        String barragesSevenNickname = null;
        String barragesEightContent = null;
        String barragesEightNickname = null;
        String barragesNineContent = null;
        String barragesNineNickname = null;
        // The pass works on a local copy of the field, so the whole pass sees a single list even
        // if setBarrages swaps it midway.
        java.util.ArrayList<Barrage> barrages = mBarrages;
        // All reading happens only when 0x1 or 0x2 is set. A null list keeps size 0, and item 0 is
        // fetched only for a nonempty list, so get(0) never runs on an empty one.
        if ((dirtyFlags & 0x3L) != 0) {
            Barrage barragesZero = null;
                if (barrages != null) {
                    // read barrages.size()
                    barragesSize = barrages.size();
                    // read barrages.get(0)
                    if (barragesSize > 0) barragesZero = barrages.get(0);
                }
            // read barrages.size() > 6
            barragesGreaterThanSix = barragesSize > 6;
            // read barrages.size() > 1
            barragesGreaterThanOne = barragesSize > 1;
            // read barrages.size() > 9
            barragesGreaterThanNine = barragesSize > 9;
            // read barrages.size() > 8
            barragesGreaterThanEight = barragesSize > 8;
            // read barrages.size() > 3
            barragesGreaterThanThree = barragesSize > 3;
            // read barrages.size() > 2
            barragesGreaterThanTwo = barragesSize > 2;
            // read barrages.size() > 5
            barragesGreaterThanFive = barragesSize > 5;
            // read barrages.size() > 4
            barragesGreaterThanFour = barragesSize > 4;
            // read barrages.size() > 7
            barragesGreaterThanSeven = barragesSize > 7;
        // the higher flag bits decide below which items are read
        if((dirtyFlags & 0x3L) != 0) {
            // Each size test marks, on the local copy only, the bits that later allow reading one
            // position: the true branch sets the bits that position's read block checks, and the
            // false branch sets different bits. Example with size 3: the tests for more than 1 and
            // more than 2 are true, so the blocks for get(1) and get(2) run, while positions 3–9
            // are never fetched. Here the true bits 0x20 and 0x8000 gate the nickname and content
            // of position 6.
            if(barragesGreaterThanSix) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A size above 1 sets 0x2000 and 0x8000000, which gate the nickname and content of
            // position 1.
            if(barragesGreaterThanOne) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A size above 9 sets 0x200 and 0x8000000000000, which gate the content and nickname
            // of position 9, the last one this row shows.
            if(barragesGreaterThanNine) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x8000000000000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x4000000000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A size above 8 sets 0x2000000 and 0x2000000000000, which gate the nickname and
            // content of position 8.
            if(barragesGreaterThanEight) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x2000000000000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x1000000000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A size above 3 sets 0x200000 and 0x800000000000, which gate the content and nickname
            // of position 3.
            if(barragesGreaterThanThree) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x800000000000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x400000000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A size above 2 sets 0x800000 and 0x80000000, which gate the nickname and content of
            // position 2.
            if(barragesGreaterThanTwo) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x80000000000000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x40000000000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A size above 5 sets 0x800 and 0x8000000000, which gate the content and nickname of
            // position 5.
            if(barragesGreaterThanFive) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x40000000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A size above 4 sets 0x20000 and 0x20000000000, which gate the nickname and content
            // of position 4.
            if(barragesGreaterThanFour) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x20000000000000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x10000000000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // A size above 7 sets 0x200000000 and 0x200000000000, which gate the content and
            // nickname of position 7.
            if(barragesGreaterThanSeven) {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x200000000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x100000000000L;
            }
        }
            // A null element at position 0 leaves both of its strings null, the same result as an
            // empty list.
            if (barragesZero != null) {
                // read barrages.get(0).content
                barragesZeroContent = barragesZero.getContent();
                // read barrages.get(0).nickname
                barragesZeroNickname = barragesZero.getNickname();
            }
                    // read barragesGreaterThanSeven ? View.VISIBLE : View.GONE
                    barragesSevenVisibility = (barragesGreaterThanSeven) ? View.VISIBLE : View.GONE;
                    // read barragesGreaterThanSix ? View.VISIBLE : View.GONE
                    barragesSixVisibility = (barragesGreaterThanSix) ? View.VISIBLE : View.GONE;
                    // read barragesGreaterThanOne ? View.VISIBLE : View.GONE
                    barragesOneVisibility = (barragesGreaterThanOne) ? View.VISIBLE : View.GONE;
                    // read barragesGreaterThanNine ? View.VISIBLE : View.GONE
                    barragesNineVisibility = (barragesGreaterThanNine) ? View.VISIBLE : View.GONE;
                    // read barragesGreaterThanEight ? View.VISIBLE : View.GONE
                    barragesEightVisibility = (barragesGreaterThanEight) ? View.VISIBLE : View.GONE;
                    // read barragesGreaterThanThree ? View.VISIBLE : View.GONE
                    barragesThreeVisibility = (barragesGreaterThanThree) ? View.VISIBLE : View.GONE;
                    // read barragesGreaterThanTwo ? View.VISIBLE : View.GONE
                    barragesTwoVisibility = (barragesGreaterThanTwo) ? View.VISIBLE : View.GONE;
                    // read barragesGreaterThanFive ? View.VISIBLE : View.GONE
                    barragesFiveVisibility = (barragesGreaterThanFive) ? View.VISIBLE : View.GONE;
                    // read barragesGreaterThanFour ? View.VISIBLE : View.GONE
                    barragesFourVisibility = (barragesGreaterThanFour) ? View.VISIBLE : View.GONE;
        }
        // This block is reached only through bits set when the size is above 8, so get(8) stays in
        // range. A null element at that position leaves both strings null. The two inner bits are
        // always set together, so both fields are read.
        if ((dirtyFlags & 0x2000002000000L) != 0) {
            Barrage barragesEight = null;
            if (barrages != null) {
                // read barrages.get(8)
                barragesEight = barrages.get(8);
            }
            if (barragesEight != null) {
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    barragesEightContent = barragesEight.getContent();
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    barragesEightNickname = barragesEight.getNickname();
                }
            }
        }
        // Entered only when the size is above 6. Bit 0x20 gates the nickname and 0x8000 gates the
        // content.
        if ((dirtyFlags & 0x8020L) != 0) {
            Barrage barragesSix = null;
            if (barrages != null) {
                // read barrages.get(6)
                barragesSix = barrages.get(6);
            }
            if (barragesSix != null) {
                if ((dirtyFlags & 0x20L) != 0) {
                    barragesSixNickname = barragesSix.getNickname();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    barragesSixContent = barragesSix.getContent();
                }
            }
        }
        // Entered only when the size is above 4. The mask combines the content bit 0x20000000000
        // and the nickname bit 0x20000.
        if ((dirtyFlags & 0x20000020000L) != 0) {
            Barrage barragesFour = null;
            if (barrages != null) {
                // read barrages.get(4)
                barragesFour = barrages.get(4);
            }
            if (barragesFour != null) {
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    barragesFourContent = barragesFour.getContent();
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    barragesFourNickname = barragesFour.getNickname();
                }
            }
        }
        // Entered only when the size is above 2. A null element at position 2 leaves its texts
        // empty.
        if ((dirtyFlags & 0x80800000L) != 0) {
            Barrage barragesTwo = null;
            if (barrages != null) {
                // read barrages.get(2)
                barragesTwo = barrages.get(2);
            }
            if (barragesTwo != null) {
                if ((dirtyFlags & 0x80000000L) != 0) {
                    barragesTwoContent = barragesTwo.getContent();
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    barragesTwoNickname = barragesTwo.getNickname();
                }
            }
        }
        // Entered only for lists of ten or more entries. Entries past index 9 are never read or
        // shown.
        if ((dirtyFlags & 0x8000000000200L) != 0) {
            Barrage barragesNine = null;
            if (barrages != null) {
                // read barrages.get(9)
                barragesNine = barrages.get(9);
            }
            if (barragesNine != null) {
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                    barragesNineNickname = barragesNine.getNickname();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    barragesNineContent = barragesNine.getContent();
                }
            }
        }
        // Entered only when the size is above 5. 0x800 gates the content and 0x8000000000 gates
        // the nickname.
        if ((dirtyFlags & 0x8000000800L) != 0) {
            Barrage barragesFive = null;
            if (barrages != null) {
                // read barrages.get(5)
                barragesFive = barrages.get(5);
            }
            if (barragesFive != null) {
                if ((dirtyFlags & 0x800L) != 0) {
                    barragesFiveContent = barragesFive.getContent();
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    barragesFiveNickname = barragesFive.getNickname();
                }
            }
        }
        // Entered only when the size is above 7. Both inner bits come from the same branch, so
        // they are set together.
        if ((dirtyFlags & 0x200200000000L) != 0) {
            Barrage barragesSeven = null;
            if (barrages != null) {
                // read barrages.get(7)
                barragesSeven = barrages.get(7);
            }
            if (barragesSeven != null) {
                if ((dirtyFlags & 0x200000000L) != 0) {
                    barragesSevenContent = barragesSeven.getContent();
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    barragesSevenNickname = barragesSeven.getNickname();
                }
            }
        }
        // Entered only when the size is above 3. 0x800000000000 gates the nickname and 0x200000
        // gates the content.
        if ((dirtyFlags & 0x800000200000L) != 0) {
            Barrage barragesThree = null;
            if (barrages != null) {
                // read barrages.get(3)
                barragesThree = barrages.get(3);
            }
            if (barragesThree != null) {
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    barragesThreeNickname = barragesThree.getNickname();
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    barragesThreeContent = barragesThree.getContent();
                }
            }
        }
        // Entered only when the size is above 1. This is the first position whose container layout
        // can be hidden.
        if ((dirtyFlags & 0x8002000L) != 0) {
            Barrage barragesOne = null;
            if (barrages != null) {
                // read barrages.get(1)
                barragesOne = barrages.get(1);
            }
            if (barragesOne != null) {
                if ((dirtyFlags & 0x2000L) != 0) {
                    barragesOneNickname = barragesOne.getNickname();
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    barragesOneContent = barragesOne.getContent();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // items beyond the list size show no text
            if (!barragesGreaterThanOne) {
                // With size 3, the resets for positions 3 through 9 all run, and positions 1 and 2
                // keep the strings read above.
                barragesOneContent = null;
                barragesOneNickname = null;
            }
            if (!barragesGreaterThanTwo) {
                barragesTwoContent = null;
                barragesTwoNickname = null;
            }
            if (!barragesGreaterThanThree) {
                barragesThreeContent = null;
                barragesThreeNickname = null;
            }
            if (!barragesGreaterThanFour) {
                barragesFourContent = null;
                barragesFourNickname = null;
            }
            if (!barragesGreaterThanFive) {
                barragesFiveContent = null;
                barragesFiveNickname = null;
            }
            if (!barragesGreaterThanSix) {
                barragesSixContent = null;
                barragesSixNickname = null;
            }
            if (!barragesGreaterThanSeven) {
                barragesSevenContent = null;
                barragesSevenNickname = null;
            }
            if (!barragesGreaterThanEight) {
                barragesEightContent = null;
                barragesEightNickname = null;
            }
            if (!barragesGreaterThanNine) {
                barragesNineContent = null;
                barragesNineNickname = null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Container k becomes visible when the list has more than k entries; otherwise it is
            // GONE and takes no space. Example: size 3 shows barrageTitleLayout and
            // barrageContentLayout and hides the other seven. Item 0 has no container toggled
            // here, so a null or empty list hides all nine.
            this.barrageTitleLayout.setVisibility(barragesOneVisibility);
            this.barrageContentLayout.setVisibility(barragesTwoVisibility);
            this.barrageFooterLayout.setVisibility(barragesThreeVisibility);
            this.barrageAvatarLayout.setVisibility(barragesFourVisibility);
            this.barrageBubbleLayout.setVisibility(barragesFiveVisibility);
            this.barrageTimeLayout.setVisibility(barragesSixVisibility);
            this.barrageStatusLayout.setVisibility(barragesSevenVisibility);
            this.barrageActionLayout.setVisibility(barragesEightVisibility);
            this.barrageBadgeLayout.setVisibility(barragesNineVisibility);
            // The contents of positions 0–9 go, in order, to nameText, contentText, timeText,
            // countText and labelText1 through labelText6. A null string gives an empty view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, barragesZeroContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, barragesOneContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, barragesTwoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, barragesThreeContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText1, barragesFourContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText2, barragesFiveContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText3, barragesSixContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText4, barragesSevenContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText5, barragesEightContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText6, barragesNineContent);
            // The nicknames of positions 0–9 go, in order, to labelText7 through labelText12 and
            // then to extraTextOne through extraTextFour. With size 3, only labelText7, labelText8
            // and labelText9 receive text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText7, barragesZeroNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText8, barragesOneNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText9, barragesTwoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText10, barragesThreeNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText11, barragesFourNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText12, barragesFiveNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraTextOne, barragesSixNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraTextTwo, barragesSevenNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraTextThree, barragesEightNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraTextFour, barragesNineNickname);
        }
    }
    // dirty flag: 0x1 barrages changed, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
