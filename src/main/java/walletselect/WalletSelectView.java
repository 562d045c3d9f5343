package walletselect;

/**
 * The wallet list screen as its presenter sees it; presenter code casts it to the activity classes.
 */
public interface WalletSelectView {
}
