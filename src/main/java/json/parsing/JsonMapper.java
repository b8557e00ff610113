/*
 * Maps a JSONObject, together with an InfoDataDialogs value, to a JsonResult, letting
 * JSONException propagate to the caller.
 */
package json.parsing;

import dialogs.InfoDataDialogs;

import org.json.JSONException;
import org.json.JSONObject;

import model.JsonResult;

public interface JsonMapper {

    JsonResult parse(InfoDataDialogs infoDataDialogs, JSONObject jsonObject) throws JSONException;
}
