/*
 * Binds the upload-confirmation dialog layout to an UploadConfirmDialog variable. The constructor
 * maps the layout's 18 views into an array, passes them to the base class and marks everything
 * dirty, so the first pass fills every view. setView and the seven onChangeView callbacks each set
 * one bit in mDirtyFlags, and some of them request a rebind. executeBindings then takes and clears
 * those bits under the object lock. It re-reads and re-registers only the observables whose bits
 * are set, then pushes text, visibility, image and click commands to the views.
 */
package com.telveza.vrhouse.measurement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telveza.vrhouse.measurement.R;

public class DlgMiddleUploadConfirmBindingImpl extends DlgMiddleUploadConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id to their slot in the bindings array. Slots 11 to
     * 17 come from here, slot 0 is the root, and slots 1 to 10 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dlg_uplaod_confim_title, 11);
        sViewsWithIds.put(R.id.house_name_head, 12);
        sViewsWithIds.put(R.id.divide_line1, 13);
        sViewsWithIds.put(R.id.house_id_head, 14);
        sViewsWithIds.put(R.id.divide_line2, 15);
        sViewsWithIds.put(R.id.house_entrance_head, 16);
        sViewsWithIds.put(R.id.divide_line3, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgMiddleUploadConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DlgMiddleUploadConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding tracks. It matches localFieldId 0 to 6
        // in onFieldChange and the indexes passed to updateRegistration.
        super(bindingComponent, root, 7
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that identified these bound views while the layout was being mapped.
        this.activeBtn.setTag(null);
        this.cancelButton.setTag(null);
        this.divideLine4.setTag(null);
        this.houseEntranceContent.setTag(null);
        this.houseIdContent.setTag(null);
        this.houseMosaicHead.setTag(null);
        this.houseMosaicIv.setTag(null);
        this.houseNameContent.setTag(null);
        this.houseNoteContent.setTag(null);
        this.houseNoteHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Sets every flag, so the first executeBindings reads every value instead of leaving the
        // views at their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings includes it. This
                // single bit therefore refreshes every group; for example, 0x100 & 0x181 is
                // nonzero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "view" variable; the result is false for any other id, so the caller
        // can tell that nothing was stored.
        if (11 == variableId) {
            setView((com.telveza.vrhouse.measurement.feature.dialog.remind.UploadConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.telveza.vrhouse.measurement.feature.dialog.remind.UploadConfirmDialog View) {
        this.mView = View;
        synchronized(this) {
            // 0x80 is flag 7, and every group mask (0x180 through 0x1c0) contains it. A new dialog
            // therefore forces every observable to be re-read and re-registered, not just the
            // changed ones.
            mDirtyFlags |= 0x80L;
        }
        // Lets listeners on this binding know that the "view" variable (id 11) changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets flag bit 1 <<
        // localFieldId. For example, slot 6 (switchState) sets 0x40. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewOrientation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewUserCommentsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCustomerPropertyId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewShowMosaicView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewPropertyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewShowUserComments((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewSwitchState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id that ObservableField and ObservableBoolean report when their value is
     * set. Only that id marks the field dirty and returns true, which asks the base class to
     * rebind; any other id is ignored.
     */
    private boolean onChangeViewOrientation(androidx.databinding.ObservableField<java.lang.String> ViewOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUserCommentsContent(androidx.databinding.ObservableField<java.lang.String> ViewUserCommentsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCustomerPropertyId(androidx.databinding.ObservableField<java.lang.String> ViewCustomerPropertyId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowMosaicView(androidx.databinding.ObservableBoolean ViewShowMosaicView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPropertyName(androidx.databinding.ObservableField<java.lang.String> ViewPropertyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowUserComments(androidx.databinding.ObservableBoolean ViewShowUserComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSwitchState(androidx.databinding.ObservableField<java.lang.Integer> ViewSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and schedules another pass, instead of being wiped out by a later
        // clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the dialog or a field is null. Strings become
        // null, both show flags become false so their sections are GONE, and the switch state
        // becomes 0.
        java.lang.String viewOrientationGet = null;
        java.lang.String viewPropertyNameGet = null;
        java.lang.String viewUserCommentsContentGet = null;
        boolean viewShowUserCommentsGet = false;
        androidx.databinding.ObservableBoolean viewShowMosaicView = null;
        androidx.databinding.ObservableField<java.lang.String> viewPropertyName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewSwitchState = null;
        androidx.databinding.ObservableBoolean viewShowUserComments = null;
        androidx.databinding.ObservableField<java.lang.String> viewOrientation = null;
        java.lang.String viewCustomerPropertyIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewCustomerPropertyId = null;
        boolean viewShowMosaicViewGet = false;
        int viewSwitchStateGetJavaLangObjectNullViewSwitchStateGetIntegerUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.String> viewUserCommentsContent = null;
        com.ralmedex.stone.action.Command viewInactiveAction = null;
        com.ralmedex.stone.action.Command viewMosaicAction = null;
        java.lang.Integer viewSwitchStateGet = null;
        com.telveza.vrhouse.measurement.feature.dialog.remind.UploadConfirmDialog View = mView;
        com.ralmedex.stone.action.Command viewActiveAction = null;

        // 0x1ff covers all nine flags, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {
			// read View.inactiveAction,View.mosaicAction,View.activeAction,View.orientation,View.orientation.get(),View,View.userCommentsContent,View.userCommentsContent.get(),View.customerPropertyId,View.customerPropertyId.get(),View.showMosaicView,View.showMosaicView.get(),View.propertyName,View.propertyName.get(),View.switchState,View.switchState.get(),viewShowUserComments,View.showUserComments,View.showUserComments.get()
        viewSwitchStateGetJavaLangObjectNullViewSwitchStateGetIntegerUnboxed = 0;
        
        
        // The three commands are plain getters with no observable of their own. They are re-read
        // only when the dialog itself changes (0x80) or everything is invalidated (0x100).
        if ((dirtyFlags & 0x180L) != 0) {

                if (View != null) {
					// read View.inactiveAction
                    viewInactiveAction = View.getInactiveAction();
					// read View.mosaicAction
                    viewMosaicAction = View.getMosaicAction();
					// read View.activeAction
                    viewActiveAction = View.getActiveAction();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {

                if (View != null) {
					// read View.orientation
                    viewOrientation = View.getOrientation();
                }
                // Moves the listener in slot 0 onto the current orientation field, or drops it
                // when that field is null. Later set() calls on the field then reach onFieldChange
                // with localFieldId 0.
                updateRegistration(0, viewOrientation);
// When the dialog or its field is null, get() throws. The caught exception leaves
// viewOrientationGet null, and that null is what setText receives.
try {
					// read View.orientation.get()
                    viewOrientationGet = viewOrientation.get();
                } catch (NullPointerException e) {}
		}
        if ((dirtyFlags & 0x182L) != 0) {

                if (View != null) {
					// read View.userCommentsContent
                    viewUserCommentsContent = View.getUserCommentsContent();
                }
                updateRegistration(1, viewUserCommentsContent);
try {
					// read View.userCommentsContent.get()
                    viewUserCommentsContentGet = viewUserCommentsContent.get();
                } catch (NullPointerException e) {}
		}
        if ((dirtyFlags & 0x184L) != 0) {

                if (View != null) {
					// read View.customerPropertyId
                    viewCustomerPropertyId = View.getCustomerPropertyId();
                }
                updateRegistration(2, viewCustomerPropertyId);
try {
					// read View.customerPropertyId.get()
                    viewCustomerPropertyIdGet = viewCustomerPropertyId.get();
                } catch (NullPointerException e) {}
		}
        if ((dirtyFlags & 0x188L) != 0) {

                if (View != null) {
					// read View.showMosaicView
                    viewShowMosaicView = View.getShowMosaicView();
                }
                updateRegistration(3, viewShowMosaicView);
// Booleans use a null check instead; a missing field leaves the value false, which hides the
// mosaic views.
if(viewShowMosaicView != null) {
					// read View.showMosaicView.get()
                    viewShowMosaicViewGet = viewShowMosaicView.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (View != null) {
					// read View.propertyName
                    viewPropertyName = View.getPropertyName();
                }
                updateRegistration(4, viewPropertyName);
try {
					// read View.propertyName.get()
                    viewPropertyNameGet = viewPropertyName.get();
                } catch (NullPointerException e) {}
		}
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (View != null) {
					// read View.switchState
                    viewSwitchState = View.getSwitchState();
                }
                updateRegistration(6, viewSwitchState);
try {
					// read View.switchState.get()
                    viewSwitchStateGet = viewSwitchState.get();
                } catch (NullPointerException e) {}
// Guards the unboxing. For example, if switchState holds null, the image source stays 0 instead of
// the unboxing throwing.
if(viewSwitchStateGet != null) {
					viewSwitchStateGetJavaLangObjectNullViewSwitchStateGetIntegerUnboxed = viewSwitchStateGet;
				}
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (View != null) {
					// read View.showUserComments
                    viewShowUserComments = View.getShowUserComments();
                }
                updateRegistration(5, viewShowUserComments);
if(viewShowUserComments != null) {
					// read View.showUserComments.get()
                    viewShowUserCommentsGet = viewShowUserComments.get();
                }
        }
        }
        // Click commands are rebound only on dialog change or full invalidation. With a null
        // dialog, all three adapters receive null commands.
        if ((dirtyFlags & 0x180L) != 0) {

            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.activeBtn, viewActiveAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.cancelButton, viewInactiveAction);
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.onClick(this.houseMosaicIv, viewMosaicAction);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // One flag drives three views. When it is true, the divider, header and image are all
            // VISIBLE; when it is false, they are GONE and take no layout space.
            this.divideLine4.setVisibility(((viewShowMosaicViewGet) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.houseMosaicHead.setVisibility(((viewShowMosaicViewGet) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.houseMosaicIv.setVisibility(((viewShowMosaicViewGet) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseEntranceContent, viewOrientationGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseIdContent, viewCustomerPropertyIdGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the unboxed switch state, which defaults to 0 when unset, to the image-source
            // adapter of the mosaic image.
            com.ralmedex.stone.ui.binding_adapter.BindingViewKt.setImageSrc(this.houseMosaicIv, viewSwitchStateGetJavaLangObjectNullViewSwitchStateGetIntegerUnboxed);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNameContent, viewPropertyNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNoteContent, viewUserCommentsContentGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The note text and its header are shown or hidden together by showUserComments.
            this.houseNoteContent.setVisibility(((viewShowUserCommentsGet) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.houseNoteHead.setVisibility(((viewShowUserCommentsGet) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.orientation
        flag 1 (0x2L): view.userCommentsContent
        flag 2 (0x4L): view.customerPropertyId
        flag 3 (0x8L): view.showMosaicView
        flag 4 (0x10L): view.propertyName
        flag 5 (0x20L): view.showUserComments
        flag 6 (0x40L): view.switchState
        flag 7 (0x80L): view
        flag 8 (0x100L): null
    flag mapping end*/
}
