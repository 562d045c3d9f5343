/*
 * Binds a ClubUserTask into layout l4a. The task goes to the layout as data-binding variable 10.
 * The badge text is built by hand as "name current/total", with the two numbers colored
 * differently. The status button's label and background are chosen from the task status.
 */
package app.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import app.ui.binding2.ItemBaseBinding2;
import app.live.model2.ClubUserTask;
import unnamed.StringHelper;
import app.config13.ResourceUtils;

import jalsazo.camvideo.live.R;

public final class ScoreTextBinder extends ItemBinder {

	public ScoreTextBinder() {
		super(null);
	}

	@Override
	public final int getLayoutRes() {
		return R.layout.l4a;
	}

	@Override
	public final void bind(Object item, ViewDataBinding binding) {
		final var task = (ClubUserTask) item;
		binding.setVariable(10, task);
		final var b = (ItemBaseBinding2) binding;
		final String taskName = task.getTaskName();
		// A null task name becomes an empty string, so the text starts with a lone space.
		final String name = (taskName == null ? "" : taskName) + " ";
		final String curProgress = String.valueOf(task.getCurProgress());
		final String totalProgress = String.valueOf(task.getTotalProgress());
		final String progressText = name + curProgress + "/";
		// The span offsets below assume this text is progressText followed directly by
		// totalProgress.
		final String progressTotalText = StringHelper.concat(progressText, totalProgress);
		final SpannableString sp = new SpannableString(progressTotalText);
		final ForegroundColorSpan nameColor = new ForegroundColorSpan(Color.parseColor(new String(new char[]{'#', '9', '0'}) + "57" + "FF"));
		final ForegroundColorSpan progressColor = new ForegroundColorSpan(Color.parseColor(new String(new char[]{'#', '8', '3'}) + "88" + "88"));
		try {
			// For example, name "Daily ", current 3 and total 10 give "Daily 3/10": this span
			// covers [6,7), the "3", and the next one covers [8,10), the "10".
			sp.setSpan(nameColor, name.length(), name.length() + curProgress.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(progressColor, progressText.length(), progressText.length() + totalProgress.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			b.badgeText.setText(sp);
		} catch (Exception ignored) {
		}
		// Status 1 picks string r56 with drawable gny, and every other status picks r53 with gn0.
		if (task.getStatus() == 1) {
			b.nameText.setText(ResourceUtils.getString3(R.string.r56));
			b.nameText.setBackgroundResource(R.drawable.gny);
		} else {
			b.nameText.setText(ResourceUtils.getString3(R.string.r53));
			b.nameText.setBackgroundResource(R.drawable.gn0);
		}
	}
}
