/*
 * Interface whose nested Holder exposes one shared Holder instance and the EchoSorterFacade
 * singleton, alongside an isEnabled check.
 */
package app.garbenor;

// 기능 활성화 여부를 판단하는 게이트
public interface FeatureGate {

    Holder holder = Holder.instance;

    final class Holder {

        public static final Holder instance = new Holder();

        public static final EchoSorterFacade config = EchoSorterFacade.INSTANCE;
    }

    boolean isEnabled();
}
