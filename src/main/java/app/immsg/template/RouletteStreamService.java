/*
 * Declares two Wire Service calls. SubmitAudioReq yields a Flow of enveloped SubmitAudioRsp, and
 * GetAudioTemplateConfigReq yields a Flow of enveloped GetAudioTemplateConfigRsp; both also take
 * mode, context, an optional Long deadline, options and a tag.
 */
package app.immsg.template;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface RouletteStreamService extends Service {
   Flow<ResponseEnvelope<SubmitAudioRsp>> streamRouletteResults(SubmitAudioReq request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);

   Flow<ResponseEnvelope<GetAudioTemplateConfigRsp>> streamRouletteStatus(GetAudioTemplateConfigReq request, int mode, RequestContext context, Long deadline, RequestOptions options, String tag);
}
