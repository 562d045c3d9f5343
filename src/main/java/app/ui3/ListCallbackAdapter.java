package app.ui3;

import app.anchor.income.ContentListFragment;
import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.dialog4.ButtonActionClick;
import app.live.model2.UserListInfo;
import app.liveroom.ui.FansRankFragment;
import app.photowall2.PhotoWallFragment;
import app.timespan.FileDownloadTask;
import app.ui.UiUtils;

import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.jalsazo.lib.images.InflaterHelper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import interpolation.DoubleMapper;
import interpolation.RangeMapper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ContentData;

import org.json.JSONArray;
import org.json.JSONObject;

import preview.CloseListener;

import rules.RuleFileCallback;
import rules.RuleFiles;
import rules.RuleModel;
import rules.RuleTasks;
import rules.Tensor;

import safety.CrashReporter;

import com.jalsazo.lib.ralratia.ServiceLocator;

import users.UserRepository;

/**
 * One callback object serves several listener interfaces; kind selects the onItemClick branch, and
 * target must fit whichever callback is invoked.
 */
public final class ListCallbackAdapter implements BaseQuickAdapter.OnItemClickListener, DoubleMapper, FileDownloadTask.Callback, CloseListener, SwipeRefreshLayout.OnRefreshListener {

    public final int kind;

    public final Object target;

    public ListCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClose() {
        ((PictureExternalPreviewActivity.b2)target).this$0.finish();
    }

    @Override
    public final void onRefresh() {
        PhotoWallFragment fragment = (PhotoWallFragment)target;
        int initialPage = PhotoWallFragment.INITIAL_PAGE;
        // The pull-to-refresh is logged before the reload starts.
        EventLogger eventLogger = new EventLogger("pi".concat("c_wall_pull_fresh"));
        eventLogger.putParam("fr".concat("om"), fragment.sourceType.name());
        EventLogger.sendDefault(eventLogger, false, 3);
        fragment.refreshData();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ContentListFragment fragment = (ContentListFragment)target;
                int defaultIndex = ContentListFragment.DEFAULT_INDEX;
                Object item = adapter.getItem(position);
                // Only the footer item opens the bottom picker dialog; taps on ordinary items are
                // ignored here.
                if ((item instanceof ContentData) && ((ContentData)item).isFooter()) {
                    PhotoPickerDialogCallback pickerCallback = new PhotoPickerDialogCallback(fragment);
                    View footerView = InflaterHelper.inflateWithAssets(fragment).inflate(R.layout.n8m, null);
                    LtrDialog dialog = app.config13.DialogHelper.showBottomDialog(fragment, footerView, false, 28);
                    footerView.findViewById(R.id.ijb).setOnClickListener(new ButtonActionClick(0, pickerCallback, dialog));
                    dialog.show();
                }
                break;
            default:
                FansRankFragment rankFragment = (FansRankFragment)target;
                int defaultTab = FansRankFragment.DEFAULT_TAB;
                androidx.fragment.app.FragmentActivity hostActivity = rankFragment.hostActivity;
                // The keyboard is hidden before navigating away.
                UiUtils.hideKeyboard(hostActivity != null ? hostActivity : null);
                // The item is read from adapter.data by position, so position must be within that
                // list's bounds.
                String userId = ((UserListInfo)adapter.getData().get(position)).getUserId();
                if (userId != null) {
                    UserRepository.Defaults.openUser(
                            (UserRepository)ServiceLocator.get(UserRepository.class), rankFragment.requireActivity(), userId, false, 12
                    );
                }
                break;
        }
    }

    @Override
    public final void onDownloaded(File file) {
        // target is the list of rule tasks; each one gets the same parsed model once parsing
        // succeeds.
        List list = (List)target;
        HashMap keyMapping = RuleModel.keyMapping;
        RuleFiles ruleFiles = RuleFiles.INSTANCE;
        // When crash reporting has disabled this class, the file is never read and map stays null.
        boolean disabled = CrashReporter.disabledClasses.contains(RuleFiles.class);
        int j = 0;
        HashMap map;
        parsed: {
            failed: {
                if (!disabled) {
                    try {
                        InputStream stream = new FileInputStream(file);
                        // available() is used as the file length; the buffer is read fully against
                        // that size.
                        int len = stream.available();
                        DataInputStream input = new DataInputStream(stream);
                        byte[] buffer = new byte[len];
                        input.readFully(buffer);
                        input.close();
                        // Layout: 4-byte little-endian header length, a JSON header of tensor shapes, then float data.
                        if (len >= 4) {
                            ByteBuffer buf = ByteBuffer.wrap(buffer, 0, 4);
                            buf.order(ByteOrder.LITTLE_ENDIAN);
                            int datalen = buf.getInt();
                            int offset = datalen + 4;
                            // The header length must fit the file; with len 100 a datalen of 97 is
                            // refused, because 4 + 97 exceeds 100.
                            if (datalen >= 0 && datalen <= len - 4) {
                                String str = new String(buffer, 4, datalen, text.CharsetHolder.CHARSET);
                                JSONObject infoJson = new JSONObject(str);
                                JSONArray nameArray = infoJson.names();
                                int count = nameArray.length();
                                String[] names = new String[count];
                                for (int i = 0; i < count; i++) {
                                    names[i] = nameArray.getString(i);
                                }
                                // Names are sorted because the float blocks follow one another in
                                // sorted-name order, and offset advances through them in that
                                // order.
                                if (count > 1) {
                                    Arrays.sort(names);
                                }
                                map = new HashMap<>();
                                int i = 0;
                                while (i < count) {
                                    String name = names[i];
                                    if (name != null) {
                                        JSONArray dims = infoJson.getJSONArray(name);
                                        int dimCount = dims.length();
                                        int[] shape = new int[dimCount];
                                        long total = 1;
                                        // j is reset after each name, so every shape is read from
                                        // index 0.
                                        for (; j < dimCount; j++) {
                                            int dim = shape[j] = dims.getInt(j);
                                            if (dim < 0) {
                                                break failed;
                                            }
                                            total *= dim;
                                            // Each tensor's size is checked against the bytes left
                                            // while multiplying, which catches negative or
                                            // oversized shapes before the int cast; shape [2,3]
                                            // needs 24 bytes.
                                            if (total * 4 > len - offset) {
                                                break failed;
                                            }
                                        }
                                        int size = (int)total;
                                        int byteCount = size * 4;
                                        int end = offset + byteCount;
                                        if (end > len) {
                                            break failed;
                                        }
                                        ByteBuffer tmpByteBuffer = ByteBuffer.wrap(buffer, offset, byteCount);
                                        tmpByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                        Tensor tmpTensor = new Tensor(shape);
                                        tmpByteBuffer.asFloatBuffer().get(tmpTensor.values, 0, size);
                                        map.put(name, tmpTensor);
                                        offset = end;
                                    }
                                    i++;
                                    j = 0;
                                }
                                // Only a full pass through every name keeps map; every failure
                                // path falls through to map = null.
                                break parsed;
                            }
                        }
                    } catch (Exception e) {
                        // A malformed file yields no model.
                    } catch (Throwable throwable) {
                        // Non-Exception throwables are reported; both kinds of failure leave map
                        // null.
                        CrashReporter.report(RuleFiles.class, throwable);
                    }
                }
            }
            map = null;
        }

        HashMap data;
        mapped: {
            unmapped: {
                if (map != null) {
                    data = new HashMap<>();
                    Map altNameMap;
                    if (!CrashReporter.disabledClasses.contains(RuleModel.class)) {
                        try {
                            altNameMap = RuleModel.keyMapping;
                        } catch (Throwable throwable) {
                            CrashReporter.report(RuleModel.class, throwable);
                            altNameMap = null;
                        }
                    } else {
                        altNameMap = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                        String key = (String)entry.getKey();
                        // altNameMap is null when RuleModel is disabled or fails; this lookup then
                        // throws.
                        if (altNameMap.containsKey(entry.getKey())) {
                            key = (String)altNameMap.get(entry.getKey());
                            // A name mapped to null discards the whole result rather than just
                            // that entry.
                            if (key == null) {
                                break unmapped;
                            }
                        }
                        data.put(key, entry.getValue());
                    }
                    break mapped;
                }
            }
            data = null;
        }

        RuleModel model;
        if (data != null) {
            try {
                // A constructor failure means no tasks are processed.
                model = new RuleModel(data);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }

        if (model != null) {
            for (RuleTasks.Task info : (List<RuleTasks.Task>)list) {
                String filename = info.name + "_" + info.version + "_r".concat("ule");
                RuleFileCallback callback = new RuleFileCallback(0, info, model);
                File targetFile = new File(RuleFiles.getDirectory(), filename);
                String downloadUrl = info.ruleUrl;
                // Missing rule files are downloaded first and handled in the download callback;
                // existing ones are handled at once.
                if (downloadUrl != null && !targetFile.exists()) {
                    (new FileDownloadTask(downloadUrl, targetFile, callback)).execute(new String[0]);
                    continue;
                }
                callback.onDownloaded(targetFile);
            }
        }
    }

    @Override
    public final double map(double d) {
        RangeMapper adapter = (RangeMapper)target;
        // Input is clamped to [start, end] before the delegate is applied, so values out of range
        // map like the nearest bound.
        return adapter.delegate.map(kotlin.ranges.RangesKt.coerceIn(d, adapter.start, adapter.end));
    }
}
