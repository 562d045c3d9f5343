/*
 * Coroutine body that looks up one project by a key made of a StringDecoder.decode prefix and the
 * captured id, then hands the project to a PackageTask. If the resource manager has no project
 * under that key, a warning is logged and an APM event is reported. If the lookup or the launch
 * throws, the error is logged with its exception and the same event is reported with a different
 * error code. Errors inside the try are not rethrown, so they reach callers only through logs and
 * reports.
 */
package app.garvefen;

import app.report2.ApmTracker;
import app.files.SystemUtils;
import app.offline.ssr.PackageTask;
import app.offline.ssr.TaskLauncher;
import app.zip.LogFacade;

import kotlin.Pair;

import com.jalsazo.lib.offline_resource.model.Project;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WebGameProjectLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String projectId;

    public WebGameProjectLoader(String str, Continuation continuation2) {
        super(2, continuation2);
        this.projectId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new WebGameProjectLoader(this.projectId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebGameProjectLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption Result before any lookup.
        ResultKt.throwOnFailure(obj);
        StringBuilder tag = new StringBuilder();
        tag.append(StringDecoder.StringDecoder.decode("w_"));
        tag.append(this.projectId);
        // The lookup key is the decoded prefix followed by the project id exactly as given.
        String gkey = tag.toString();
        OfflineResources offlineResources = OfflineResources.INSTANCE;
        // Calling getClass on requestTracker throws NullPointerException if it is null. This call
        // sits outside the try, so that failure is not caught below.
        OfflineResources.requestTracker.getClass();
        try {
            offlineResources.getClass();
            Project project = OfflineResources.resourceManager.getProjectsByKey().get(gkey);
            if (project != null) {
                // The single project is wrapped in a one-element list because PackageTask takes a
                // list of projects.
                Project[] projectArr = {project};
                ArrayList projects = SystemUtils.toArrayList(projectArr);
                PackageTask packageTask = new PackageTask(projects, "5");
                TaskLauncher.launch(packageTask);
            } else {

                StringBuilder tag2 = new StringBuilder();
                tag2.append(StringDecoder.StringDecoder.decode(" is no this project:it"));
                tag2.append(gkey);
                String message = tag2.toString();
                LogFacade.INSTANCE.w("3f96694ec18", message);
                StringBuilder tag3 = new StringBuilder();
                tag3.append(StringDecoder.StringDecoder.decode("_resource_mergefl"));
                // Each report carries five key/value pairs: the lookup key, two fixed decoded
                // values, a decoded error code and the logged message.
                Pair[] pairArr = new Pair[5];

                StringBuilder tag4 = new StringBuilder();
                tag4.append(StringDecoder.StringDecoder.decode("g_idta"));
                pairArr[0] = new Pair(tag4.toString(), gkey);
                StringBuilder tag5 = new StringBuilder();
                tag5.append(StringDecoder.StringDecoder.decode("pety"));
                pairArr[1] = new Pair(tag5.toString(), StringDecoder.StringDecoder.decode("5"));
                StringBuilder tag6 = new StringBuilder();
                tag6.append(StringDecoder.StringDecoder.decode("sultre"));
                pairArr[2] = new Pair(tag6.toString(), StringDecoder.StringDecoder.decode("0"));
                StringBuilder tag7 = new StringBuilder();
                tag7.append(StringDecoder.StringDecoder.decode("ror_codeer"));
                // The not-found path reports the decoded "0210" code, while the catch path uses
                // "0610". The code and the message are the only fields that differ between the two
                // reports.
                pairArr[3] = new Pair(tag7.toString(), StringDecoder.StringDecoder.decode("0210"));
                StringBuilder tag8 = new StringBuilder();
                tag8.append(StringDecoder.StringDecoder.decode("ror_messageer"));
                pairArr[4] = new Pair(tag8.toString(), message);
                ApmTracker.report(tag3.toString(), pairArr);
            }
        } catch (Exception e) {
            // Any exception from the lookup, the list building or the task launch ends here. Its
            // message is appended to the log text, and the exception itself goes to the error log.
            StringBuilder tag9 = new StringBuilder();
            tag9.append(StringDecoder.StringDecoder.decode("eckWebGameEngine, error:ch"));
            tag9.append(e.getMessage());
            String message2 = tag9.toString();
            // Uses the same log tag as the not-found warning, so both outcomes share one tag.
            LogFacade.INSTANCE.e("3f96694ec18", message2, e);
            StringBuilder tag10 = new StringBuilder();
            tag10.append(StringDecoder.StringDecoder.decode("_resource_mergefl"));
            Pair[] pairArr2 = new Pair[5];

            StringBuilder tag11 = new StringBuilder();
            tag11.append(StringDecoder.StringDecoder.decode("g_idta"));
            pairArr2[0] = new Pair(tag11.toString(), gkey);
            StringBuilder tag12 = new StringBuilder();
            tag12.append(StringDecoder.StringDecoder.decode("pety"));
            pairArr2[1] = new Pair(tag12.toString(), StringDecoder.StringDecoder.decode("5"));
            StringBuilder tag13 = new StringBuilder();
            tag13.append(StringDecoder.StringDecoder.decode("sultre"));
            pairArr2[2] = new Pair(tag13.toString(), StringDecoder.StringDecoder.decode("0"));
            StringBuilder tag14 = new StringBuilder();
            tag14.append(StringDecoder.StringDecoder.decode("ror_codeer"));
            pairArr2[3] = new Pair(tag14.toString(), StringDecoder.StringDecoder.decode("0610"));
            StringBuilder tag15 = new StringBuilder();
            tag15.append(StringDecoder.StringDecoder.decode("ror_messageer"));
            pairArr2[4] = new Pair(tag15.toString(), message2);
            ApmTracker.report(tag10.toString(), pairArr2);
        }
        // Reached after the found, not-found and caught-error paths alike.
        return Unit.INSTANCE;
    }
}
