/*
 * Builds requests for three evaluation endpoints and sends each through the shared RatingClient.
 * The client fills in connection settings and executes the request on the calling thread, and
 * results arrive only through the listener.
 */
package rating.client;

import com.evrodor.rating.api.request.params.SubmitInfo;
import com.evrodor.rating.api.response.EvaluationConfig;
import com.evrodor.rating.api.response.EvaluationInfo;
import com.evrodor.rating.api.response.JsonResponseListener;

public class EvaluationApi {
	public void fetchConfig(JsonResponseListener<EvaluationConfig> listener) {
		HttpRequest request = new HttpRequest("evaluation/event/config");
		request.setListener(listener);
		RatingClient.getInstance().send(request);
	}

	public void submitEvent(Long eventId, Integer score, JsonResponseListener<EvaluationInfo> listener) {
		HttpRequest request = new HttpRequest("evaluation/event/submit");
		request.addLongParam("eventId", eventId);
		// The score argument is sent under the duration key. A null eventId or score is left out
		// of the body.
		request.addIntParam("duration", score);
		request.setListener(listener);
		RatingClient.getInstance().send(request);
	}

	public void submitFeedback(SubmitInfo info, JsonResponseListener<Void> listener) {
		HttpRequest request = new HttpRequest("evaluation/feedback/submit");
		request.addIntParam("sceneId", info.sceneId);
		request.addIntParam("score", info.score);
		// A null moduleList is omitted; otherwise it is turned into a JSON tree by its runtime
		// class.
		request.addObjectParam("moduleList", info.moduleList);

		request.setListener(listener);
		RatingClient.getInstance().send(request);
	}
}
