/*
 * A click handler whose int type, fixed at construction, picks one of three actions on the
 * activity it holds. Type 0 finishes a MainActivity, type 1 opens a full-screen info and settings
 * dialog over an AboutActivity, and any other value calls onBackPressed on a
 * WithdrawHistoryFragment. The held activity must match the cast its branch performs, or the click
 * throws ClassCastException. For type 1, values from UserManager, the package manager,
 * DeviceIdHelper, KvStore and AppFlags are written into a FormBinding's views, and four EggInfo
 * rows feed a LayoutItemAdapter. Each remaining view then gets its own listener object, and the
 * dialog is shown only after all of this is set up.
 */
package fu;

import app.dordario.ActionClickListener;

import app.anchor.income.AboutActivity;
import app.main.activity.pages.common.home.MainActivity;
import app.earn.withdraw.WithdrawHistoryFragment;

import app.base3.BaseActivity;
import app.base3.BooleanClickAdapter;
import app.base3.ItemClickAttachListener;
import app.base3.LtrDialog;

import app.ui.binding.FormBinding;

import clicks.ContextClickListener;

import app.files.SystemUtils;

import app.debug.CopyItemAction;
import app.debug.DebugToggleClickListener;
import app.debug.DismissDispatcher;
import app.debug.EggInfo;
import app.debug.LayoutItemAdapter;
import app.debug.OpenLinkClickListener;
import app.debug.RootToggleClickListener;
import app.debug.SimToggleClickListener;
import app.debug.UiHelper;
import app.debug.VpnToggleClickListener;
import app.debug.WebViewDebugToggleClickListener;

import app.callreport.DeviceIdHelper;

import app.ui.listener.ButtonClickDispatcher;
import app.ui.listener.ClickDispatcher;

import items.ItemActionListener;

import app.ui3.ButtonActionListener;
import app.live2.ClickActionListener;
import app.ui3.CommonClickListener;
import app.debug.DialogClickListener;
import app.ui3.KeyCallbackClickListener;
import app.ui3.MenuActionListener;
import app.ui3.MultiActionClickListener;

import options.OptionClickListener;

import app.settings.AppFlags;

import app.kv.KvStore;

import strings.StringDecoder;

import app.config13.AppInfoProvider;
import app.config13.Logger2;

import app.ui6.SwitchClickListener;

import app.user3.UserManager;

import kotlin.Lazy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsazo.lib.images.InflaterHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

import jalsazo.camvideo.live.R;

/**
 * One instance is built per view and per action, so several buttons can share this class and
 * differ only in type.
 */
public final class AboutDialogClickListener implements View.OnClickListener {
   /**
    * Read on every click; 0 and 1 are the only values with their own branch, and every other value
    * takes the default branch.
    */
   public final int type;
   public final BaseActivity activity;

   /**
    * Both fields are final, so an instance always performs the same action on the same activity.
    */
   public AboutDialogClickListener(BaseActivity baseActivity, int type) {
      this.type = type;
      this.activity = baseActivity;
   }

   @Override
   public final void onClick(View view) {
      // Copies the fields into locals so the switch and the casts below work on one fixed
      // snapshot.
      int type = this.type;
      BaseActivity activity = this.activity;
      switch (type) {
         case 0: {
            // The cast runs before finish, so an activity of another class fails here and is never
            // finished.
            MainActivity mainActivity = (MainActivity) activity;
            int initialState = MainActivity.initialState;
            mainActivity.finish();
            return;
         }
         case 1: {
            // Every view and the dialog itself are created anew on each click, so repeated clicks
            // build separate dialogs with fresh values.
            AboutActivity aboutActivity = (AboutActivity) activity;
            int defaultValue = AboutActivity.DEFAULT_VALUE;
            Handler mainHandler = UiHelper.mainHandler;
            View dialogView = InflaterHelper.inflateWithAssets(aboutActivity).inflate(R.layout.n9l, null);
            int noId = FormBinding.DEFAULT_VALUE;
            // Binds the inflated layout with no binding component; all later view access goes
            // through this binding.
            FormBinding binding = (FormBinding) DataBindingUtil.bind(dialogView, null);

            // The dialog window fills the screen.
            LtrDialog dialog = new LtrDialog(aboutActivity, R.style.sun);
            dialog.setContentView(dialogView);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(R.color.fpu);
            // The attributes are read, changed to MATCH_PARENT in both directions, and written
            // back, because editing the returned object alone is not guaranteed to resize the
            // window.
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(attributes);

            // Set before show, so the dismiss handling applies to this dialog from the start.
            dialog.setOnDismissListener(new DismissDispatcher(binding, 0));
            LayoutItemAdapter itemAdapter = new LayoutItemAdapter(null);
            RecyclerView recyclerList = binding.moreList;
            recyclerList.setAdapter(itemAdapter);
            // Four fixed rows, in this order: user id, a constant version string, the version
            // name, and the version code.
            EggInfo[] eggInfos = new EggInfo[4];
            String uidLabel = StringDecoder.decode("d\uFF1Aui");
            eggInfos[0] = new EggInfo(uidLabel, UserManager.getUid());
            eggInfos[1] = new EggInfo(StringDecoder.decode("alVersionName\uFF1Are"), StringDecoder.decode(".1.1-releaseV4"));
            eggInfos[2] = new EggInfo(StringDecoder.decode("rsionName\uFF1Ave"), AppInfoProvider.getVersionName(aboutActivity));
            String versionCodeLabel = StringDecoder.decode("rsionCode\uFF1Ave");
            PackageManager packageManager = aboutActivity.getPackageManager();
            int versionCode;
            // Any failure while reading package info, not only a missing package, leaves
            // versionCode at 0, so the fourth row then shows "0".
            try {
               versionCode = packageManager.getPackageInfo(aboutActivity.getPackageName(), 0).versionCode;
            } catch (Exception e) {
               e.printStackTrace();
               versionCode = 0;
            }
            eggInfos[3] = new EggInfo(versionCodeLabel, String.valueOf(versionCode));

            // The same list goes to the adapter and to the long-press action, so a position in the
            // list matches a position on screen.
            ArrayList eggList = SystemUtils.toArrayList(eggInfos);
            itemAdapter.setItems(eggList);
            CopyItemAction copyItemAction = new CopyItemAction(aboutActivity, eggList);
            // Reuses an ItemClickAttachListener already stored as a tag on the RecyclerView, so
            // reopening does not attach a second one; only when none is present is a new one
            // created with true.
            ItemClickAttachListener itemClickAttachListener = (ItemClickAttachListener) recyclerList.getTag(R.id.kwv);
            (itemClickAttachListener == null ? new ItemClickAttachListener(recyclerList, true) : itemClickAttachListener)
                  .setItemLongClickListener(new BooleanClickAdapter(copyItemAction));

            // Each icon's selected state mirrors a flag at the moment the dialog opens; the toggle
            // listeners set further down handle later changes.
            boolean networkVerify = AppFlags.isNetworkVerify();
            ImageView coverImage = binding.coverImage;
            coverImage.setSelected(networkVerify);
            boolean archEnabled = AppFlags.isArchEnabled();
            binding.logoView.setSelected(archEnabled);
            TextView nameInput = binding.nameField;
            // Several binding fields are null-checked because they may be absent from the layout;
            // the ones used without a check must exist or the click throws NullPointerException.
            if (nameInput != null) {
               nameInput.setText(DeviceIdHelper.getDeviceProvider().getId());
            }
            TextView emailField = binding.headerInput;
            if (emailField != null) {
               emailField.setText(DeviceIdHelper.getDeviceProvider().getDescription());
            }
            TextView phoneInput = binding.passwordField;
            if (phoneInput != null) {
               String keyOpenTime = "ke" + "y_open_time";
               // Shows the long stored under "key_open_time" as decimal text.
               phoneInput.setText(String.valueOf(KvStore.getLong(keyOpenTime)));
            }
            String extraId = DeviceIdHelper.getDeviceProvider().getSubtitle();
            binding.passwordInput.setText(extraId);
            String coKey = "co" + "u";
            // Checks whether the store already holds key "cou" at all, not whether it holds a
            // non-empty value.
            boolean hasCou = KvStore.getMmkv().containsKey(coKey);
            EditText phoneField = binding.searchInput;
            // When the key is missing, the field's current text and "cou" are passed to
            // KvStore.putValue, so the key exists on the next opening and the else branch runs
            // from then on.
            if (!hasCou) {
               String phoneText = phoneField.getText().toString();
               String coKeyPut = "co" + "u";
               KvStore.putValue(phoneText, coKeyPut);
            } else {
               // When the key exists, the field shows UserManager's value, and that value is also
               // logged under the "dq-about" key.
               String ucoValue = UserManager.getUcoValue();
               String eaTag = Logger2.logTag;
               String eaKey = "dq" + "-about";
               String eaMsg = "ea" + "sterEggCou=";
               Logger2.logInfo(eaKey, eaMsg + ucoValue);
               phoneField.setText(ucoValue);
            }
            TextView emailInput = binding.edit2;
            if (emailInput != null) {
               emailInput.setText(UserManager.getNlaValue());
            }
            StringBuilder builder = new StringBuilder().append("sh" + "a1\uFF1A");
            View rootView = binding.getRoot();
            Context context = rootView.getContext();
            // colon separated SHA-1 fingerprint of the signing certificate
            String fingerprint;
            try {
               // Flag 64 is PackageManager.GET_SIGNATURES; only the first signature is hashed.
               Signature[] signatures = context.getPackageManager()
                     .getPackageInfo(context.getPackageName(), 64).signatures;
               Signature signature;
               byte[] byteData;
               if (signatures != null && (signature = signatures[0]) != null) {
                  byteData = signature.toByteArray();
               } else {
                  byteData = null;
               }
               // A null signature list, or a null first signature, is hashed as an empty byte
               // array, so a fingerprint string is still produced.
               byte[] input = byteData == null ? new byte[0] : byteData;
               MessageDigest md = MessageDigest.getInstance("SH" + "A1");
               byte[] hash = md.digest(input);
               StringBuffer hexString = new StringBuffer();
               for (byte value : hash) {
                  // Masking with 255 turns a signed byte into 0 to 255, and one-digit results get
                  // a leading zero. For example, -1 becomes "FF" and 10 becomes "0A".
                  String hex = Integer.toHexString(value & 255).toUpperCase(Locale.US);
                  if (hex.length() == 1) {
                     hexString.append("0");
                  }
                  hexString.append(hex).append(":");
               }
               String joined = hexString.toString();
               // Drops the trailing colon. SHA-1 gives 20 bytes, so the result is 20 hex pairs
               // with 19 colons, 59 characters in all.
               fingerprint = joined.substring(0, joined.length() - 1);
            } catch (PackageManager.NameNotFoundException e) {
               e.printStackTrace();
               fingerprint = "";
            } catch (NoSuchAlgorithmException e) {
               e.printStackTrace();
               fingerprint = "";
            }
            // The builder already holds the label, so the note reads as the label followed
            // immediately by the fingerprint.
            String noteValue = builder.append(fingerprint).toString();
            binding.noteText.setText(noteValue);
            ImageView rowIcon = binding.rowImage;
            if (rowIcon != null) {
               rowIcon.setSelected(AppFlags.getPrefs().getBoolean("ue" + "_tool_enable", false));
            }
            ImageView arrowView = binding.arrowView;
            if (arrowView != null) {
               arrowView.setSelected(AppFlags.isVpEnabled());
            }
            // The two preference flags have different defaults: "ue_tool_enable" reads false when
            // unset, while "ue_dokit_tool_enable" reads true when unset.
            boolean isSelected = AppFlags.getPrefs().getBoolean("ue" + "_dokit_tool_enable", true);
            binding.iconImage.setSelected(isSelected);
            // Tests only whether "has_sim_enable" exists, not its value.
            boolean hasSim = AppFlags.getPrefs().contains("ha" + "s_sim_enable");
            ImageView thumbImage = binding.thumbImage;
            // On the first opening, the icon is forced to selected and the key is written as true;
            // later openings take the state from AppFlags.isSimEnabled instead.
            if (!hasSim) {
               if (thumbImage != null) {
                  thumbImage.setSelected(true);
               }
               AppFlags.getPrefs().putBoolean("ha" + "s_sim_enable", true);
            } else if (thumbImage != null) {
               thumbImage.setSelected(AppFlags.isSimEnabled());
            }
            ImageView statusIcon = binding.statusImage;
            if (statusIcon != null) {
               statusIcon.setSelected(AppFlags.isRoEnabled());
            }
            ImageView buttonImage = binding.buttonImage;
            if (buttonImage != null) {
               buttonImage.setSelected(AppFlags.isScreenshotEnabled());
            }
            boolean debugWeb = AppFlags.isDebugWeb();
            binding.badgeIcon.setSelected(debugWeb);
            boolean debugEnabled = AppFlags.isDebugEnabled();
            ImageView arrowIcon = binding.arrowIcon;
            arrowIcon.setSelected(debugEnabled);
            // This context and the binding are passed into every listener below, so each handler
            // can work on the same dialog views.
            Context viewContext = rootView.getContext();
            TextView footerText = binding.footerText;
            footerText.setOnClickListener(new OpenLinkClickListener(footerText, viewContext));
            // The integer given with each listener is passed into that listener class and picks
            // its action there; the same number in different classes does not mean the same
            // action.
            KeyCallbackClickListener keyCallbackClickListener = new KeyCallbackClickListener(dialog, 2);
            binding.menuIcon.setOnClickListener(keyCallbackClickListener);
            MenuActionListener menuActionListener = new MenuActionListener(dialog, 2);
            binding.footerText2.setOnClickListener(menuActionListener);
            com.youth.banner.adapter.DialogCloseClickListener bannerClickListener = new com.youth.banner.adapter.DialogCloseClickListener(1, viewContext, binding);
            binding.footerLayout.setOnClickListener(bannerClickListener);
            coverImage.setOnClickListener(new DialogClickListener(0, viewContext, binding));
            ActionClickListener actionClickListener = new ActionClickListener(1, viewContext, binding);
            binding.actionLayout.setOnClickListener(actionClickListener);
            app.event2.MultiActionClickListener dialogClickListener = new app.event2.MultiActionClickListener(binding, 5);
            binding.rowLayout.setOnClickListener(dialogClickListener);
            ClickActionListener click = new ClickActionListener(binding, 5);
            binding.headerLayout.setOnClickListener(click);
            LinearLayout statusLayout = binding.statusLayout;
            // The four toggle layouts and the debug arrow icon each get a listener built from the
            // clicked view and the binding.
            statusLayout.setOnClickListener(new RootToggleClickListener(statusLayout, binding));
            LinearLayout thumbLayout = binding.summaryLayout;
            thumbLayout.setOnClickListener(new SimToggleClickListener(thumbLayout, binding));
            LinearLayout infoLayout = binding.infoLayout;
            infoLayout.setOnClickListener(new VpnToggleClickListener(infoLayout, binding));
            LinearLayout badgeLayout = binding.detailLayout;
            badgeLayout.setOnClickListener(new WebViewDebugToggleClickListener(badgeLayout, binding));
            arrowIcon.setOnClickListener(new DebugToggleClickListener(arrowIcon, binding));
            OptionClickListener optionClick = new OptionClickListener(binding, 4);
            binding.bodyLayout.setOnClickListener(optionClick);
            ItemActionListener itemAction = new ItemActionListener(binding, 7);
            binding.footerText3.setOnClickListener(itemAction);
            SwitchClickListener switchClick = new SwitchClickListener(binding, 3);
            binding.hintView.setOnClickListener(switchClick);
            View captionView = binding.chipText;
            // These four views may be absent from the layout, so each listener is attached only
            // when its view exists.
            if (captionView != null) {
               captionView.setOnClickListener(new ButtonActionListener(binding, 3));
            }
            View labelView = binding.passwordLabel;
            if (labelView != null) {
               labelView.setOnClickListener(new CommonClickListener(binding, 3));
            }
            View subLabelView = binding.subLabelView;
            if (subLabelView != null) {
               subLabelView.setOnClickListener(new MultiActionClickListener(binding, 2));
            }
            View badgeText = binding.badgeText;
            if (badgeText != null) {
               badgeText.setOnClickListener(new ClickDispatcher(binding, 3));
            }
            ButtonClickDispatcher buttonClick = new ButtonClickDispatcher(binding, 3);
            binding.badgeSectionText.setOnClickListener(buttonClick);
            ContextClickListener contextClick = new ContextClickListener(viewContext, 5);
            binding.priceView.setOnClickListener(contextClick);
            // Shown only after every view has its value and listener, so the dialog never appears
            // half filled.
            dialog.show();
            String dtTag = Logger2.logTag;
            String dtKey = "dq" + "-about";
            String dtMsg = "sh" + "owDialog";
            // Logs under the same "dq-about" key as the "cou" branch above.
            Logger2.logInfo(dtKey, dtMsg);
            return;
         }
         default: {
            // The cast is done before onBackPressed, so any activity of another class throws here
            // instead of navigating back.
            WithdrawHistoryFragment fragment = (WithdrawHistoryFragment) activity;
            int initialValue = WithdrawHistoryFragment.INITIAL_VALUE;
            fragment.onBackPressed();
            return;
         }
      }
   }
}
