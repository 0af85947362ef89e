/*
 * Supplies a Gson type token for deserializing a list of strings.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListType extends TypeToken<List<String>> {
}
