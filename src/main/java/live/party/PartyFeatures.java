/*
 * Works out which party-room features are on and exposes them through one read-only interface.
 * Factory.create picks the implementation. When blind is false it returns the shared all-on
 * instance. Otherwise it reads the version string from the open info and, for a confirmed version,
 * builds a per-version object from the open info's chat count, the countIndex argument and the
 * optional function-control block; anything else falls back to the shared default instance. Every
 * implementation keeps only final fields, so a returned object never changes after creation, and
 * the versioned classes define value-based equals and hashCode over all their fields.
 */
package live.party;

import app.flags.BooleanAppender;
import app.flags.StringAppender;

import app.strings.StringTransform;

import app.text.StringMatcher;

import jalsazo.camvideo.live.lib_commons.model.LiveFuncCtrl;
import jalsazo.camvideo.live.lib_commons.model.PartOpenInfo;

import unnamed.IntAppender;

/**
 * Read-only feature switches for one party session; every method is a plain query with no side
 * effects, and Factory.create returns one of the nested implementations below.
 */
public interface PartyFeatures {

    /**
     * True in public mode; each versioned implementation gets this from countIndex == 2 in
     * Factory.create, while both singletons fix it (on in AllEnabled, off in DefaultFeatures).
     */
    boolean isPublicMode();

    /**
     * Coin rank switch; fixed on for v2 and v3, read from the control block for v4 and v5, where a
     * missing block means off.
     */
    boolean isCoinRank();

    boolean isSuperWin();

    /**
     * Chat count for the session: copied from the open info by the versioned implementations, 0 in
     * DefaultFeatures and the largest int minus one in AllEnabled.
     */
    int getChatCount();

    /**
     * Game switch; fixed on for v2 and v3, and off for v4 and v5 when the control block is
     * missing.
     */
    boolean isGame();

    boolean isBanner();

    boolean isGiftBox();

    boolean isGameBanner();

    /**
     * Real-live switch, chosen per version rather than from the control block: off for v2 and v4,
     * taken from getShowRealLive for v3, on for v5.
     */
    boolean isRealLive();

    /**
     * Wish gift switch; unlike every other flag read from the control block, a missing block turns
     * it on rather than off.
     */
    boolean isWishGift();

    /**
     * Stateless holder for the construction logic, so create can be called any number of times and
     * each call re-reads its arguments.
     */
    final class Factory {

        /**
         * Example: blind true, version "v3", countIndex 2, chat count 5 and no control block give
         * a V3Features with chatCount 5, publicMode true, realLive from getShowRealLive, wishGift
         * true, and the six fixed flags of that class on.
         */
        public static PartyFeatures create(boolean blind, PartOpenInfo partOpenInfo, int countIndex) {
            // With blind false, partOpenInfo and countIndex are not read at all, so even a null
            // open info yields the all-on instance.
            if (!blind) {
                return AllEnabled.ALL_ENABLED;
            }

            // A null open info is handled like a missing version and ends at DEFAULT instead of
            // throwing; past this point a non-null version implies a non-null partOpenInfo, which
            // the constructor calls below rely on.
            String version = partOpenInfo != null ? partOpenInfo.getVersion() : null;
            // Starting value and fallback: it stays DEFAULT when the version is null, its hash
            // matches no case, or the matching check in a case fails.
            PartyFeatures partyFeatures = DefaultFeatures.DEFAULT;

            if (version != null) {
                // Missing flags default to off, except the wish gift which defaults to on
                LiveFuncCtrl liveFuncCtrl;
                // Case labels are the String.hashCode values of "v1" to "v5": for "v1" that is 'v'
                // * 31 + '1' = 118 * 31 + 49 = 3707, and each higher digit adds one. Different
                // strings can share a hash, so each case confirms with
                // StringMatcher.matchesVersion before building anything.
                switch (version.hashCode()) {
                    case 3707:
                        // The match result is discarded and nothing is assigned, so a v1 version
                        // leaves the DEFAULT features in place.
                        StringMatcher.matchesVersion("v1", 2, 2, "v1".substring(0, 2), version);
                        break;
                    case 3708:
                        if (StringMatcher.matchesVersion("v2", 2, 2, "v2".substring(0, 2), version)) {
                            // For v2 only three values vary: the chat count, publicMode from
                            // countIndex == 2, and wishGift, which is on when the control block is
                            // absent or its wish-gift flag is set; all other flags come from fixed
                            // fields in V2Features.
                            partyFeatures = new V2Features(
                                    partOpenInfo.getChatCount(),
                                    countIndex == 2,
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) == null || liveFuncCtrl.getWishGift()
                            );
                        }

                        break;
                    case 3709:
                        if (StringMatcher.matchesVersion("v3", 2, 2, "v3".substring(0, 2), version)) {
                            // For v3 the extra real-live value comes from the open info itself,
                            // not from the control block; the remaining arguments are built as for
                            // v2.
                            partyFeatures = new V3Features(
                                    partOpenInfo.getChatCount(),
                                    countIndex == 2,
                                    partOpenInfo.getShowRealLive(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) == null || liveFuncCtrl.getWishGift()
                            );
                        }

                        break;
                    case 3710:
                        if (StringMatcher.matchesVersion("v4", 2, 2, "v4".substring(0, 2), version)) {
                            // Each flag reads the control block afresh with getLiveFuncCtrl and
                            // checks it for null, so a missing block gives false for every flag
                            // but wishGift, which gives true. The arguments are positional and
                            // must follow the constructor order game, superWin, banner,
                            // gameBanner, giftBox, wishGift, coinRank.
                            partyFeatures = new V4Features(
                                    partOpenInfo.getChatCount(),
                                    countIndex == 2,
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getGame(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getSuperWin(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getBanner(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getGameBanner(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getGiftBox(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) == null || liveFuncCtrl.getWishGift(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getCoinRank()
                            );
                        }
                        break;
                    case 3711:
                        if (StringMatcher.matchesVersion("v5", 2, 2, "v5".substring(0, 2), version)) {
                            // Same arguments as the v4 branch; the only difference in the result
                            // is that V5Features fixes realLive to true.
                            partyFeatures = new V5Features(
                                    partOpenInfo.getChatCount(),
                                    countIndex == 2,
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getGame(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getSuperWin(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getBanner(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getGameBanner(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getGiftBox(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) == null || liveFuncCtrl.getWishGift(),
                                    (liveFuncCtrl = partOpenInfo.getLiveFuncCtrl()) != null && liveFuncCtrl.getCoinRank()
                            );
                        }

                        // There is no default branch, so an unrecognised version hash falls out of
                        // the switch with partyFeatures still DEFAULT.
                        break;
                }

            }

            // Never null: one of the two shared singletons or a newly built versioned object.
            return partyFeatures;
        }
    }

    // 全开
    final class AllEnabled implements PartyFeatures {
        /**
         * Shared instance returned whenever blind is false; it has no fields, so one instance
         * serves every caller.
         */
        public static final AllEnabled ALL_ENABLED = new AllEnabled();

        @Override
        public final boolean isPublicMode() {
            return true;
        }

        @Override
        public final boolean isCoinRank() {
            return true;
        }

        @Override
        public final boolean isSuperWin() {
            return true;
        }

        @Override
        public final int getChatCount() {
            // The largest int (2147483647) minus one; a caller adding 1 still fits in an int,
            // while adding 2 wraps to a negative value.
            return 2147483646;
        }

        @Override
        public final boolean isGame() {
            return true;
        }

        @Override
        public final boolean isBanner() {
            return true;
        }

        @Override
        public final boolean isGiftBox() {
            return true;
        }

        @Override
        public final boolean isGameBanner() {
            return true;
        }

        @Override
        public final boolean isRealLive() {
            return true;
        }

        @Override
        public final boolean isWishGift() {
            return true;
        }
    }

    // 默认
    final class DefaultFeatures implements PartyFeatures {
        /**
         * Fallback for a blind session whose version is missing, unrecognised, unconfirmed or v1:
         * public mode, real-live and wish gift off, chat count 0, and every other feature on.
         */
        public static final DefaultFeatures DEFAULT = new DefaultFeatures();

        @Override
        public final boolean isPublicMode() {
            return false;
        }

        @Override
        public final boolean isCoinRank() {
            return true;
        }

        @Override
        public final boolean isSuperWin() {
            return true;
        }

        @Override
        public final int getChatCount() {
            // A chat count of zero here, compared with the near-maximum value in AllEnabled.
            return 0;
        }

        @Override
        public final boolean isGame() {
            return true;
        }

        @Override
        public final boolean isBanner() {
            return true;
        }

        @Override
        public final boolean isGiftBox() {
            return true;
        }

        @Override
        public final boolean isGameBanner() {
            return true;
        }

        @Override
        public final boolean isRealLive() {
            return false;
        }

        @Override
        public final boolean isWishGift() {
            return false;
        }
    }

    // v2 版本开放功能
    final class V2Features implements PartyFeatures {
        /**
         * These three values vary per session and are supplied by Factory.create through the
         * constructor.
         */
        public final int chatCount;
        public final boolean publicMode;
        public final boolean wishGift;
        /**
         * The fields set in their declarations are constant for this class: every V2Features has
         * real-live off and the other six features on, whatever the control block holds.
         */
        public final boolean realLive = false;
        public final boolean game = true;
        public final boolean superWin = true;
        public final boolean banner = true;
        public final boolean gameBanner = true;
        public final boolean giftBox = true;
        public final boolean coinRank = true;

        /**
         * Takes only the three varying values; the fixed fields already hold their initialiser
         * values when this body runs.
         */
        public V2Features(int chatCount, boolean publicMode, boolean wishGift) {
            this.chatCount = chatCount;
            this.publicMode = publicMode;
            this.wishGift = wishGift;
        }

        @Override
        public final boolean isPublicMode() {
            return publicMode;
        }

        @Override
        public final boolean isCoinRank() {
            return coinRank;
        }

        @Override
        public final boolean isSuperWin() {
            return superWin;
        }

        @Override
        public final int getChatCount() {
            return chatCount;
        }

        @Override
        public final boolean isGame() {
            return game;
        }

        @Override
        public final boolean isBanner() {
            return banner;
        }

        @Override
        public final boolean isGiftBox() {
            return giftBox;
        }

        @Override
        public final boolean isGameBanner() {
            return gameBanner;
        }

        @Override
        public final boolean isRealLive() {
            return realLive;
        }

        @Override
        public final boolean isWishGift() {
            return wishGift;
        }

        /**
         * Equal for the same reference, otherwise only for another V2Features with every field
         * equal. Because the fixed fields match between any two V2Features, in practice chatCount,
         * publicMode and wishGift decide. A V3Features holding the same values is never equal,
         * because of the instanceof check.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof V2Features) {
                    V2Features that = (V2Features) other;
                    if (this.chatCount == that.chatCount) {
                        if (this.publicMode == that.publicMode) {
                            if (this.wishGift == that.wishGift) {
                                if (this.realLive == that.realLive) {
                                    if (this.game == that.game) {
                                        if (this.superWin == that.superWin) {
                                            if (this.banner == that.banner) {
                                                if (this.gameBanner == that.gameBanner) {
                                                    if (this.giftBox == that.giftBox) {
                                                        if (this.coinRank == that.coinRank) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Starts from chatCount and folds in each flag by multiplying by 31 and adding 1231
            // for true or 1237 for false, the values Boolean.hashCode uses. For example, chatCount
            // 0 with publicMode true gives 0 * 31 + 1231 = 1231 after the second step. The same
            // fields feed equals, so equal objects hash alike.
            int result = this.chatCount;
            result = result * 31 + (this.publicMode ? 1231 : 1237);
            result = result * 31 + (this.wishGift ? 1231 : 1237);
            result = result * 31 + (this.realLive ? 1231 : 1237);
            result = result * 31 + (this.game ? 1231 : 1237);
            result = result * 31 + (this.superWin ? 1231 : 1237);
            result = result * 31 + (this.banner ? 1231 : 1237);
            result = result * 31 + (this.gameBanner ? 1231 : 1237);
            result = result * 31 + (this.giftBox ? 1231 : 1237);
            result = result * 31 + (this.coinRank ? 1231 : 1237);
            return result;
        }

        @Override
        public final String toString() {
            // Builds the text form through the shared appender helpers. Fields are passed in the
            // same order that equals and hashCode use, and StringAppender.finish adds coinRank and
            // the closing parenthesis and returns the finished string.
            StringBuilder builder = new StringBuilder();
            builder.append(StringTransform.apply("r2(partyChatCount=Ve"));
            IntAppender.append(builder, this.chatCount, "isSupportPublicChat=, ");
            BooleanAppender.append(builder, this.publicMode, "isSupportWishGift=, ");
            BooleanAppender.append(builder, this.wishGift, "realLive=, ");
            BooleanAppender.append(builder, this.realLive, "gameList=, ");
            BooleanAppender.append(builder, this.game, "superWin=, ");
            BooleanAppender.append(builder, this.superWin, "banner=, ");
            BooleanAppender.append(builder, this.banner, "gameBanner=, ");
            BooleanAppender.append(builder, this.gameBanner, "gemBox=, ");
            BooleanAppender.append(builder, this.giftBox, "coinRank=, ");
            return StringAppender.finish(builder, this.coinRank, ')');
        }
    }

    // v3 版本开放功能
    final class V3Features implements PartyFeatures {
        /**
         * Same layout as V2Features, except that realLive is supplied by the caller instead of
         * being fixed.
         */
        public final int chatCount;
        public final boolean publicMode;
        public final boolean realLive;
        public final boolean wishGift;
        public final boolean game = true;
        public final boolean superWin = true;
        public final boolean banner = true;
        public final boolean gameBanner = true;
        public final boolean giftBox = true;
        public final boolean coinRank = true;

        /**
         * realLive arrives from the open info's show-real-live value, and wishGift follows the
         * missing-block-means-on rule of Factory.create.
         */
        public V3Features(int chatCount, boolean publicMode, boolean realLive, boolean wishGift) {
            this.chatCount = chatCount;
            this.publicMode = publicMode;
            this.realLive = realLive;
            this.wishGift = wishGift;
        }

        @Override
        public final boolean isPublicMode() {
            return publicMode;
        }

        @Override
        public final boolean isCoinRank() {
            return coinRank;
        }

        @Override
        public final boolean isSuperWin() {
            return superWin;
        }

        @Override
        public final int getChatCount() {
            return chatCount;
        }

        @Override
        public final boolean isGame() {
            return game;
        }

        @Override
        public final boolean isBanner() {
            return banner;
        }

        @Override
        public final boolean isGiftBox() {
            return giftBox;
        }

        @Override
        public final boolean isGameBanner() {
            return gameBanner;
        }

        @Override
        public final boolean isRealLive() {
            return realLive;
        }

        @Override
        public final boolean isWishGift() {
            return wishGift;
        }

        /**
         * Compares every field in declaration order; objects of any other class, V2Features
         * included, are unequal even when all values match.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof V3Features) {
                    V3Features that = (V3Features) other;
                    if (this.chatCount == that.chatCount) {
                        if (this.publicMode == that.publicMode) {
                            if (this.realLive == that.realLive) {
                                if (this.wishGift == that.wishGift) {
                                    if (this.game == that.game) {
                                        if (this.superWin == that.superWin) {
                                            if (this.banner == that.banner) {
                                                if (this.gameBanner == that.gameBanner) {
                                                    if (this.giftBox == that.giftBox) {
                                                        if (this.coinRank == that.coinRank) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Same hashing scheme as V2Features, but realLive comes before wishGift here, so the
            // two classes fold their fields in different orders.
            int result = this.chatCount;
            result = result * 31 + (this.publicMode ? 1231 : 1237);
            result = result * 31 + (this.realLive ? 1231 : 1237);
            result = result * 31 + (this.wishGift ? 1231 : 1237);
            result = result * 31 + (this.game ? 1231 : 1237);
            result = result * 31 + (this.superWin ? 1231 : 1237);
            result = result * 31 + (this.banner ? 1231 : 1237);
            result = result * 31 + (this.gameBanner ? 1231 : 1237);
            result = result * 31 + (this.giftBox ? 1231 : 1237);
            result = result * 31 + (this.coinRank ? 1231 : 1237);
            return result;
        }

        @Override
        public final String toString() {
            // Text form built as in V2Features, with the values in this class's declaration order
            // and coinRank closing the string.
            StringBuilder builder = new StringBuilder();
            builder.append(StringTransform.apply("r3(partyChatCount=Ve"));
            IntAppender.append(builder, this.chatCount, "isSupportPublicChat=, ");
            BooleanAppender.append(builder, this.publicMode, "realLive=, ");
            BooleanAppender.append(builder, this.realLive, "isSupportWishGift=, ");
            BooleanAppender.append(builder, this.wishGift, "gameList=, ");
            BooleanAppender.append(builder, this.game, "superWin=, ");
            BooleanAppender.append(builder, this.superWin, "banner=, ");
            BooleanAppender.append(builder, this.banner, "gameBanner=, ");
            BooleanAppender.append(builder, this.gameBanner, "gemBox=, ");
            BooleanAppender.append(builder, this.giftBox, "coinRank=, ");
            return StringAppender.finish(builder, this.coinRank, ')');
        }
    }

    // v4 版本开放功能
    final class V4Features implements PartyFeatures {
        /**
         * Every flag except realLive is a constructor argument; no field is fixed by an
         * initialiser in this class.
         */
        public final int chatCount;
        public final boolean publicMode;
        public final boolean game;
        public final boolean superWin;
        public final boolean banner;
        public final boolean gameBanner;
        public final boolean giftBox;
        public final boolean wishGift;
        public final boolean coinRank;
        public final boolean realLive;

        /**
         * Nine arguments, mostly booleans: swapping two positions still compiles but silently
         * exchanges two features, so callers must keep this order.
         */
        public V4Features(int chatCount, boolean publicMode, boolean game, boolean superWin, boolean banner, boolean gameBanner, boolean giftBox, boolean wishGift, boolean coinRank) {
            this.chatCount = chatCount;
            this.publicMode = publicMode;
            this.game = game;
            this.superWin = superWin;
            this.banner = banner;
            this.gameBanner = gameBanner;
            this.giftBox = giftBox;
            this.wishGift = wishGift;
            this.coinRank = coinRank;
            // realLive is the one value not taken from the caller; it is fixed to false for v4.
            this.realLive = false;
        }

        @Override
        public final boolean isPublicMode() {
            return publicMode;
        }

        @Override
        public final boolean isCoinRank() {
            return coinRank;
        }

        @Override
        public final boolean isSuperWin() {
            return superWin;
        }

        @Override
        public final int getChatCount() {
            return chatCount;
        }

        @Override
        public final boolean isGame() {
            return game;
        }

        @Override
        public final boolean isBanner() {
            return banner;
        }

        @Override
        public final boolean isGiftBox() {
            return giftBox;
        }

        @Override
        public final boolean isGameBanner() {
            return gameBanner;
        }

        @Override
        public final boolean isRealLive() {
            return realLive;
        }

        @Override
        public final boolean isWishGift() {
            return wishGift;
        }

        /**
         * Field-by-field comparison ending with realLive; since realLive is always false here, it
         * never decides between two V4Features.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof V4Features) {
                    V4Features that = (V4Features) other;
                    if (this.chatCount == that.chatCount) {
                        if (this.publicMode == that.publicMode) {
                            if (this.game == that.game) {
                                if (this.superWin == that.superWin) {
                                    if (this.banner == that.banner) {
                                        if (this.gameBanner == that.gameBanner) {
                                            if (this.giftBox == that.giftBox) {
                                                if (this.wishGift == that.wishGift) {
                                                    if (this.coinRank == that.coinRank) {
                                                        if (this.realLive == that.realLive) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Folds ten fields in declaration order with the multiply-by-31 step. realLive is the
            // last term added, so true versus false would shift the final hash by exactly 1237 -
            // 1231 = 6.
            int result = this.chatCount;
            result = result * 31 + (this.publicMode ? 1231 : 1237);
            result = result * 31 + (this.game ? 1231 : 1237);
            result = result * 31 + (this.superWin ? 1231 : 1237);
            result = result * 31 + (this.banner ? 1231 : 1237);
            result = result * 31 + (this.gameBanner ? 1231 : 1237);
            result = result * 31 + (this.giftBox ? 1231 : 1237);
            result = result * 31 + (this.wishGift ? 1231 : 1237);
            result = result * 31 + (this.coinRank ? 1231 : 1237);
            result = result * 31 + (this.realLive ? 1231 : 1237);
            return result;
        }

        @Override
        public final String toString() {
            // Text form with the fields in declaration order; StringAppender.finish takes realLive
            // as the last value and closes the parenthesis.
            StringBuilder builder = new StringBuilder();
            builder.append(StringTransform.apply("r4(partyChatCount=Ve"));
            IntAppender.append(builder, this.chatCount, "isSupportPublicChat=, ");
            BooleanAppender.append(builder, this.publicMode, "gameList=, ");
            BooleanAppender.append(builder, this.game, "superWin=, ");
            BooleanAppender.append(builder, this.superWin, "banner=, ");
            BooleanAppender.append(builder, this.banner, "gameBanner=, ");
            BooleanAppender.append(builder, this.gameBanner, "gemBox=, ");
            BooleanAppender.append(builder, this.giftBox, "isSupportWishGift=, ");
            BooleanAppender.append(builder, this.wishGift, "coinRank=, ");
            BooleanAppender.append(builder, this.coinRank, "realLive=, ");
            return StringAppender.finish(builder, this.realLive, ')');
        }
    }

    // v5 版本开放功能
    final class V5Features implements PartyFeatures {
        /**
         * Same fields and constructor order as V4Features, so Factory.create can pass the
         * identical argument list to both.
         */
        public final int chatCount;
        public final boolean publicMode;
        public final boolean game;
        public final boolean superWin;
        public final boolean banner;
        public final boolean gameBanner;
        public final boolean giftBox;
        public final boolean wishGift;
        public final boolean coinRank;
        public final boolean realLive;

        /**
         * The caller must keep the positional order game, superWin, banner, gameBanner, giftBox,
         * wishGift, coinRank after chatCount and publicMode.
         */
        public V5Features(int chatCount, boolean publicMode, boolean game, boolean superWin, boolean banner, boolean gameBanner, boolean giftBox, boolean wishGift, boolean coinRank) {
            this.chatCount = chatCount;
            this.publicMode = publicMode;
            this.game = game;
            this.superWin = superWin;
            this.banner = banner;
            this.gameBanner = gameBanner;
            this.giftBox = giftBox;
            this.wishGift = wishGift;
            this.coinRank = coinRank;
            // Fixed to true, the only value that separates this class from V4Features; the
            // instanceof checks also keep a V4Features and a V5Features with the same values
            // unequal.
            this.realLive = true;
        }

        @Override
        public final boolean isPublicMode() {
            return publicMode;
        }

        @Override
        public final boolean isCoinRank() {
            return coinRank;
        }

        @Override
        public final boolean isSuperWin() {
            return superWin;
        }

        @Override
        public final int getChatCount() {
            return chatCount;
        }

        @Override
        public final boolean isGame() {
            return game;
        }

        @Override
        public final boolean isBanner() {
            return banner;
        }

        @Override
        public final boolean isGiftBox() {
            return giftBox;
        }

        @Override
        public final boolean isGameBanner() {
            return gameBanner;
        }

        @Override
        public final boolean isRealLive() {
            return realLive;
        }

        @Override
        public final boolean isWishGift() {
            return wishGift;
        }

        /**
         * Equal only to another V5Features with every field equal; realLive is true in every
         * instance, so it never decides the result.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof V5Features) {
                    V5Features that = (V5Features) other;
                    if (this.chatCount == that.chatCount) {
                        if (this.publicMode == that.publicMode) {
                            if (this.game == that.game) {
                                if (this.superWin == that.superWin) {
                                    if (this.banner == that.banner) {
                                        if (this.gameBanner == that.gameBanner) {
                                            if (this.giftBox == that.giftBox) {
                                                if (this.wishGift == that.wishGift) {
                                                    if (this.coinRank == that.coinRank) {
                                                        if (this.realLive == that.realLive) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Same hashing order as V4Features, so a V4Features and a V5Features with the same
            // varying values hash 6 apart because only the final realLive term differs.
            int result = this.chatCount;
            result = result * 31 + (this.publicMode ? 1231 : 1237);
            result = result * 31 + (this.game ? 1231 : 1237);
            result = result * 31 + (this.superWin ? 1231 : 1237);
            result = result * 31 + (this.banner ? 1231 : 1237);
            result = result * 31 + (this.gameBanner ? 1231 : 1237);
            result = result * 31 + (this.giftBox ? 1231 : 1237);
            result = result * 31 + (this.wishGift ? 1231 : 1237);
            result = result * 31 + (this.coinRank ? 1231 : 1237);
            result = result * 31 + (this.realLive ? 1231 : 1237);
            return result;
        }

        @Override
        public final String toString() {
            // Same text layout as V4Features, with realLive as the final value passed to
            // StringAppender.finish.
            StringBuilder builder = new StringBuilder();
            builder.append(StringTransform.apply("r5(partyChatCount=Ve"));
            IntAppender.append(builder, this.chatCount, "isSupportPublicChat=, ");
            BooleanAppender.append(builder, this.publicMode, "gameList=, ");
            BooleanAppender.append(builder, this.game, "superWin=, ");
            BooleanAppender.append(builder, this.superWin, "banner=, ");
            BooleanAppender.append(builder, this.banner, "gameBanner=, ");
            BooleanAppender.append(builder, this.gameBanner, "gemBox=, ");
            BooleanAppender.append(builder, this.giftBox, "isSupportWishGift=, ");
            BooleanAppender.append(builder, this.wishGift, "coinRank=, ");
            BooleanAppender.append(builder, this.coinRank, "realLive=, ");
            return StringAppender.finish(builder, this.realLive, ')');
        }
    }
}
