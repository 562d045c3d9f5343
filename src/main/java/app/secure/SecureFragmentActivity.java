package app.secure;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.device6.AppLogger;

import jalsazo.camvideo.live.R;

public class SecureFragmentActivity extends AppCompatActivity {
    public static final AppLogger.LogTag LOG_TAG;

    static {
        // the tag text is kept rotated and put back together here
        int i = 20 - 2 % 20;
        String s = "seFragmentActivityBa".substring(0, i);
        String s1 = "seFragmentActivityBa".substring(i, 20).concat(s);
        LOG_TAG = new AppLogger.LogTag(s1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //设置录屏失败
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public final void showFragment(ContainerFragment containerFragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.hka, containerFragment, null);
            fragmentTransaction.commitAllowingStateLoss();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.executePendingTransactions();
        } catch (Exception exception) {
            AppLogger.error(LOG_TAG, exception.getMessage());
        }
    }
}
