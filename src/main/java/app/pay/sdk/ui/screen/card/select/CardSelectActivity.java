package app.pay.sdk.ui.screen.card.select;

import android.content.Intent;
import android.os.Bundle;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.HeaderListData;

import app.base5.BaseListActivity;
import app.card.entry.CardEntryActivity;
import app.teldelio.CardOptionPresenter;
import app.teldelio.CardView2;
import app.thumbnail.StringDecoder;
import app.ui.adapter.CardAdapter;
import app.ui.adapter.HeaderListAdapter;
import jalsazo.camvideo.live.R;

/**
 * Lists the saved cards of the order's phone with an add-card row (CardOptionPresenter fills it)
 * and opens the card entry screen for the row that is tapped: a saved card in card mode
 * (action 1, only number and CVV asked), the add-card row for full card details (action 2).
 */
public class CardSelectActivity extends BaseListActivity implements CardView2, HeaderListAdapter.HeaderClickListener {

    public static final int flag;
    public CardOptionPresenter presenter;

    static {
        flag = 0;
    }

    public final void setPresenter(CardOptionPresenter presenter) {
        this.presenter = presenter;
    }

    public final void setAdapter(CardAdapter adapter) {
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter registers itself on this activity in its constructor.
        if (null == presenter) {
            new CardOptionPresenter(this, this);
        }
        presenter.handleIntent(getIntent());
        if (isFinishing()) {
            return;
        }
        presenter.loadCards();
        presenter.onBack();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.onAction();
        }
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.rr6;
    }

    @Override
    public final void onHeaderClick(HeaderListData headerListData) {
        if (!(headerListData instanceof Card) || null == presenter) {
            return;
        }
        Card card = (Card) headerListData;
        Intent intent = new Intent(this, CardEntryActivity.class);
        intent.putExtra(StringDecoder.decodeText("rIdod"), presenter.getTranId());
        if (card.isAddCard()) {
            intent.putExtra(StringDecoder.decodeText("tionac"), 2);
        } else {
            intent.putExtra(StringDecoder.decodeText("tionac"), 1);
            intent.putExtra(StringDecoder.decodeText("rdca"), card);
        }
        startActivityForResult(intent, 10001);
    }

    /**
     * The card entry screen ends with 20002 once the card transaction has started (this screen
     * closes too) or with 20001 after a saved card was removed (the list is loaded again).
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 10001 || null == presenter) {
            return;
        }
        if (resultCode == 20002) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 20001) {
            presenter.cachedCards.clear();
            presenter.loadCards();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (null != presenter) {
            presenter.onClose();
        }
    }
}
