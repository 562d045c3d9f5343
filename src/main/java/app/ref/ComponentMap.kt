package app.ref

import app.base3.LifecycleDelegate2
import app.finish.CallState
import app.strings.StringCodec

/**
 * The call page's layer registry. CallFragment stacks one engine, one connect layer, one loading
 * layer and, for some entry scenes, a loading override into a single component chain; every layer
 * is built fresh by its constructor reference on each lookup.
 *
 * Layer keys name the side first (entity 1: the interviewee side, 2: the user side), then the layer
 * kind and its type, in the same form CallFragment builds them.
 */
class ComponentMap {

    enum class ConnectType(val type: Int) {
        NormalConnect(1),
    }

    enum class LoadingType(val type: Int) {
        VelvoTo(1),
        Callback(2),
        NormalIncoming(3),
        LiveInComing(4),
    }

    /** The call engine, under the "callType" key. */
    val engineCreators: HashMap<String, () -> Any> = hashMapOf(
        ("ca" + "llType") to ConstructorRefJm,
    )

    /**
     * Connect layers (the connected call screen of each side) and the loading overrides of the
     * entry scenes: an incoming call (normal or from a live room) shows the connected loading
     * screen, a call back rings, a VelvoTo entry shows the connecting screen.
     */
    val layerCreators: HashMap<String, () -> LifecycleDelegate2<CallState>> = hashMapOf(
        connectKey(1, ConnectType.NormalConnect) to layer(ConstructorRefNY),
        connectKey(2, ConnectType.NormalConnect) to layer(ConstructorRefD12),
        loadingKey(1, LoadingType.VelvoTo) to layer(ConstructorRefD12Pn),
        loadingKey(2, LoadingType.VelvoTo) to layer(ConstructorRefPnU),
        loadingKey(1, LoadingType.Callback) to layer(ConstructorRefAA2Pn),
        loadingKey(2, LoadingType.Callback) to layer(ConstructorRefAA2Alt),
        loadingKey(1, LoadingType.NormalIncoming) to layer(ConstructorRefAvPn),
        loadingKey(2, LoadingType.NormalIncoming) to layer(ConstructorRefAvPnAlt),
        loadingKey(1, LoadingType.LiveInComing) to layer(ConstructorRefAvPn),
        loadingKey(2, LoadingType.LiveInComing) to layer(ConstructorRefAvPnAlt),
    )

    /**
     * The loading layer of a call: 1 an incoming call, 2 an outgoing call, 4 a MeetMatch call,
     * 6 an incoming call that checks the face first (interviewee side), 7 a system call.
     * isInterviewee picks the interviewee side's screen where the two sides differ.
     */
    fun loadingComponent(type: Int, isInterviewee: Boolean): LifecycleDelegate2<CallState> {
        val creator: () -> Any = when (type) {
            1 -> if (isInterviewee) ConstructorRefAv else ConstructorRefEA
            4 -> ConstructorRefJc
            6 -> ConstructorRefD12Sk
            7 -> if (isInterviewee) ConstructorRefG92 else ConstructorRefCc
            else -> if (isInterviewee) ConstructorRefAA2 else ConstructorRefIN2
        }
        @Suppress("UNCHECKED_CAST")
        return creator.invoke() as LifecycleDelegate2<CallState>
    }

    private fun layer(creator: () -> Any): () -> LifecycleDelegate2<CallState> = {
        @Suppress("UNCHECKED_CAST")
        creator.invoke() as LifecycleDelegate2<CallState>
    }

    private fun connectKey(entity: Int, connectType: ConnectType): String =
        StringCodec.decode("entityType_id") + entity + StringCodec.decode("onnectType__c") + connectType.type

    private fun loadingKey(entity: Int, loadingType: LoadingType): String =
        StringCodec.decode("entityType_id") + entity + StringCodec.decode("oadingType__l") + loadingType.type
}
