/*
 * Holds one signed-in user's profile, groups, courses and quiz submissions, filled through setters
 * and the JSON parsers, and writes them through the user content provider. Group data travels two
 * ways: getGroupsJSON turns the group tree into nested JSON for the "groups" column, and
 * JsontoAbleGroups turns such JSON back into a flat list. getPushNotificationChannel derives topic
 * names from organisation code, role and group names, and both addUserToDB (as the "channels"
 * column) and subscribeUserToTopics use it. Username, role and organisation code should be set
 * before those calls, and generateSubmissionList before addUserToDB, or no submission rows are
 * written.
 */
package com.zalmeno.ablecore.UserAuthentication.Objects;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.KeyProvider;
import com.zalmeno.ablecore.PushService;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserInfoHasher;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ablecore.Utility;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

/**
 * @exclude
 * Contains the information used by an AbleApplication to store information about a single AbleUser.
 */

public class AbleUser implements Serializable {

	/**
	 * Starts as an empty list; parseUserGroups and addGroup append to it, while setGroups replaces
	 * the reference with the caller's list.
	 */
	private ArrayList<AbleGroup> groups = new ArrayList<>();
	private String name;
	private String email;
	private String time_login;
	private String state;
	private String username;
	private String role;
	private String organisation;
	private String organisationCode;
	private String accessCode;
	private String roleId;
	private String groupId;
	private AbleGroup group;
	private String coursesJson;
	private String passcode;
	private String newUserName;
	private String password;
	/**
	 * Maps course code to a map of module code to passcode, where a module without a readable
	 * passcode maps to null; stays null until setCoursesJson runs.
	 */
	private HashMap<String, HashMap<String, String>> passcodesMap;
	/**
	 * Every setter except the id, access-code, new-name and addGroup setters clears this flag, so
	 * isEmpty() stays true only while no tracked field has been set.
	 * Starts true and is only ever set to false; nothing in this class resets it.
	 */
	private boolean empty = true;

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public void setNewUserName(String newUserName){
		this.newUserName = newUserName;
	}

	public String getNewUserName(){
		return this.newUserName;
	}

	public String getRoleId(){
		return this.roleId;
	}

	public String getGroupId(){
		return this.groupId;
	}

	//get the email
	public String getEmail(){
		return this.email;
	}

	//set the role id
	public void setRoleId(String roleId){
		this.roleId = roleId;
	}

	//set the group ID
	public void setGroupId(String groupId){
		this.groupId = groupId;
	}

	//set the email
	public void setEmail(String email){
		this.empty = false;
		this.email = email;
	}

	//get the map containing passcodes for each course
	public HashMap<String, HashMap<String, String>> getPasscodesMap(){
		return this.passcodesMap;
	}

	public void setpassword (String password){

		this.password = password;
		this.empty = false;
	}

	public String getpassword(){
		return this.password;
	}

	public String getName() {
		return name;
	}

	public String getPasscode() {
		return passcode;
	}

	public String getTime_login() {
		return time_login;
	}

	public void setName(String name) {
		this.name = name;
		this.empty = false;
	}

	public void setPasscode(String passcode) {
		this.passcode = passcode;
		this.empty = false;
	}

	public void setTime_login(String time_login) {
		this.time_login = time_login;
		this.empty = false;
	}

	public String getState() {
		return state;
	}

	public String getUsername() {
		return username;
	}

	public String getRole() {
		return role;
	}

	public String getOrganisation() {
		return organisation;
	}

	public ArrayList<AbleGroup> getGroups() {
		return groups;
	}

	public String getOrganisationCode() {
		return organisationCode;
	}

	public void setOrganisationCode(String code) {
		this.organisationCode = code;
		this.empty = false;
	}

	/**
	 * Appends to the existing list rather than replacing it, so parsing the same array twice
	 * duplicates every group; the empty flag is cleared even when the array has no elements.
	 */
	public void parseUserGroups(JsonArray groupsJSON) throws JSONException {
		int groupsCount = groupsJSON.size();
		for(int x = 0; x < groupsCount; x++){
			AbleGroup group = new AbleGroup(groupsJSON.get(x).getAsJsonObject());
			this.groups.add(group);
		}
		this.empty = false;
	}

	public ArrayList<String> getRoleChannels(){
		ArrayList<String> channels = new ArrayList<>();

		// Non-alphanumerics are stripped from the role, so code "ORG" and role "Team Lead" give
		// "ORGRoleTeamLead"; getRole() must not be null here.
		String roleChannel = getOrganisationCode() + "Role" + getRole().replaceAll("[^A-Za-z0-9]", "");

		channels.add(roleChannel);

		return channels;
	}

	/**
	 * For each group, adds the group's own organisation code (if any), a "Group" channel, a
	 * role-plus-group channel and one channel per direct child; grandchildren are not visited.
	 * Example with user code "ORG", role "Nurse", group "Ward A" (code "H1") with child "Bay 2":
	 * "H1", "H1GroupWardA", "ORGRoleNurseGroupWardA", "H1GroupWardABay2".
	 */
	public ArrayList<String> getGroupChannels(){
		ArrayList<String> channels = new ArrayList<>();

		String roleChannel = getOrganisationCode() + "Role" + getRole().replaceAll("[^A-Za-z0-9]", "");

		for (int x = 0; x < groups.size(); x++){
			AbleGroup group = groups.get(x);


			// A null organisation code is skipped here, and the user's own code takes its place
			// below.
			if(group.getOrganisation_code() != null) {
				channels.add(group.getOrganisation_code());
			}

			String base = (group.getOrganisation_code() != null ? group.getOrganisation_code() : getOrganisationCode()) + "Group" + group.getName().replaceAll("[^A-Za-z0-9]", "");
			String baseRole = roleChannel + "Group" + group.getName().replaceAll("[^A-Za-z0-9]", "");

			channels.add(base);
			channels.add(baseRole);

			if(group.getChildren() != null){

				ArrayList<AbleGroup> children = group.getChildren();
				for (int i = 0;i < children.size(); i++){
					AbleGroup child = children.get(i);
					String childChannel = base + child.getName().replaceAll("[^A-Za-z0-9]", "");
					channels.add(childChannel);
				}
			}
		}

		return channels;
	}

	/**
	 * Filled by generateSubmissionList and addSubmission and written out, one row each, by
	 * addUserToDB.
	 */
	private ArrayList<Results> submissions = new ArrayList<>();

	/**
	 * Walks courses, then modules, then submissions, skipping courses without "modules" and
	 * modules without "submissions". Each submission must carry certificate_url, submit_time,
	 * score, submitted_name and role_name, and its course and module must carry "code", or
	 * getAsString fails on the missing element. Every parsed submission is given emailSent "1",
	 * and the username is read from this object at parse time, so setUsername should come first.
	 */
	public void generateSubmissionList(JsonArray coursesArray){
		for (JsonElement courseJson : coursesArray) {
			if(courseJson.getAsJsonObject().has("modules")) {
				for (JsonElement moduleJson : courseJson.getAsJsonObject().getAsJsonArray("modules")) {
					if (moduleJson.getAsJsonObject().has("submissions")){
						for (JsonElement submissionJson : moduleJson.getAsJsonObject().getAsJsonArray("submissions")) {

							Results submission = new Results();
							submission.setCertificateUrl(submissionJson.getAsJsonObject().get("certificate_url").getAsString());
							submission.setCourse(courseJson.getAsJsonObject().get("code").getAsString());
							submission.setModule(moduleJson.getAsJsonObject().get("code").getAsString());
							submission.setEmail_Sent("1");
							submission.setDate(submissionJson.getAsJsonObject().get("submit_time").getAsString());
							submission.setScore(submissionJson.getAsJsonObject().get("score").getAsString());
							submission.setName(submissionJson.getAsJsonObject().get("submitted_name").getAsString());
							submission.setRole(submissionJson.getAsJsonObject().get("role_name").getAsString());
							submission.setUsername(username);

							submissions.add(submission);
						}
					}
				}
			}
		}
	}

	/**
	 * Leaf groups become plain name strings and groups with children become an object keyed by
	 * name holding a nested {"groups": [...]}. Example: A with child B, plus leaf C, gives
	 * {"groups":[{"A":{"groups":["B"]}},"C"]}. getChildren() must return a list for every group,
	 * since size() is called on it.
	 */
	public static JsonObject getGroupsJSON(ArrayList<AbleGroup>groups) throws JSONException {

		JsonObject object = new JsonObject();
		object.add("groups", new JsonArray());

		for(int i = 0; i < groups.size(); i++){
			if(groups.get(i).getChildren().size() == 0){
				object.getAsJsonArray("groups").add(groups.get(i).getName());
			} else{
				JsonObject inner = new JsonObject();
				inner.add(groups.get(i).getName(), getGroupsJSON(groups.get(i).getChildren()));
				object.getAsJsonArray("groups").add(inner);
			}
		}

		return object;
	}

	/**
	 * Reads the value under the last key of the object and flattens the tree into one list, so
	 * parent and child links are not rebuilt. Tracing {"groups":[{"A":{"groups":["B"]}},"C"]}: key
	 * "groups" holds an array; its object element recurses into {"A":...}, whose object value adds
	 * A and recurses into {"groups":["B"]} to add B; the string element adds C, giving [A, B, C].
	 */
	public static ArrayList<AbleGroup> JsontoAbleGroups(JsonObject object){

		object.toString();
		String key = "";
		ArrayList<AbleGroup>groups= new ArrayList<AbleGroup>();

		Set<Map.Entry<String, JsonElement>> entries = object.entrySet();
		for(Map.Entry<String, JsonElement> entry: entries) {
			key = entry.getKey();
		}

		if(object.get(key).isJsonArray()){
			JsonArray groupsArr = object.get(key).getAsJsonArray();
			if(groupsArr.size() != 0) {
				for(int x = 0; x < groupsArr.size(); x++){
					if(groupsArr.get(x).isJsonObject()){
						groups.addAll(JsontoAbleGroups(groupsArr.get(x).getAsJsonObject()));
					} else{
						AbleGroup group = new AbleGroup();
						group.setName(groupsArr.get(x).getAsString());
						groups.add(group);
					}
				}
			}
		} else if (object.get(key).isJsonObject()){
			AbleGroup group = new AbleGroup();
			group.setName(key);
			groups.add(group);
			groups.addAll(JsontoAbleGroups(object.get(key).getAsJsonObject()));
		} else {
			AbleGroup group = new AbleGroup();
			group.setName(object.get("groups").getAsString());
			groups.add(group);
		}

		return groups;
	}

	/**
	 * Order is group channels, then the role channel, then the bare stripped role, then the
	 * organisation code; the list is not de-duplicated, so a group code equal to the user's code
	 * appears twice. The null check covers setGroups(null).
	 */
	public ArrayList<String> getPushNotificationChannel(){

		ArrayList<String> channels = new ArrayList<>();

		if(groups != null) {
			channels.addAll(getGroupChannels());
		}

		channels.addAll(getRoleChannels());

		channels.add(getRole().replaceAll("[^A-Za-z0-9]", ""));
		channels.add(getOrganisationCode());

		return channels;
	}

	public void setGroups(ArrayList<AbleGroup> groups){
		this.groups = groups;
		this.empty = false;
	}

	public void addGroup(AbleGroup group){
		this.groups.add(group);
	}

	public void setOrganisation(String organisation){
		this.organisation = organisation;
		this.empty = false;
	}

	public void setRole(String role){
		this.role = role;
		this.empty = false;
	}

	public void setUsername(String username) {
		this.username = username;
		this.empty = false;
	}

	public void setState(String state){
		this.state = state;
		this.empty = false;
	}

	public String getCoursesJson() {
		return coursesJson;
	}

	/**
	 * Stores the raw array as a string and rebuilds passcodesMap from scratch on each call. Every
	 * course needs a "modules" array and a "code"; every module needs a "code". A missing or
	 * non-string passcode is logged and kept as a null entry instead of stopping the loop.
	 */
	public void setCoursesJson(JsonArray coursesJson) {

		this.passcodesMap = new HashMap<>();
		this.coursesJson = coursesJson.toString();

		//search through the courseJsonArray to get codes and passcodes
		for(JsonElement element : coursesJson){
			HashMap<String, String> modulesPassCodesMap = new HashMap<>();
			JsonObject courseObject = element.getAsJsonObject();
			JsonArray modulesArray = courseObject.getAsJsonArray("modules");
			//iterate over the modules Array and get module's passcode
			for(JsonElement moduleElement : modulesArray){
				JsonObject moduleObject = moduleElement.getAsJsonObject();
				String moduleCode = moduleObject.get("code").getAsString();
				String passCode;
				try{
					passCode = moduleObject.get("passcode").getAsString();
				} catch (Exception e){
					passCode = null;
					Log.e("AbleUser", "Error Getting Passcode for module " + moduleCode + ": " + e.getMessage());
				}
				modulesPassCodesMap.put(moduleCode, passCode);
			}
			passcodesMap.put(courseObject.get("code").getAsString(), modulesPassCodesMap);
		}
		this.empty = false;

	}

	public void addSubmission(Results submission){
		submissions.add(submission);
	}

	/**
	 * Surrounding double quotes are stripped from username and role ("\"jo\"" becomes "jo"),
	 * matching the selection updateAbleUser builds. putPassword returns only once the "password"
	 * entry exists. The user row is inserted first so its id from the returned URI can link each
	 * submission row through the "user" column; the submission username is not stored.
	 */
	public static void addUserToDB(AbleUser currentUser, String typedPassword, Context context) throws JSONException {


		ContentValues values = new ContentValues();
		values.put("userName", currentUser.getUsername().replaceAll("^\"|\"$", ""));
		values.put("organisation", currentUser.getOrganisation());
		values.put("organisationCode", currentUser.getOrganisationCode());
		values.put("role", currentUser.getRole().replaceAll("^\"|\"$", ""));
		values.put("channels", currentUser.getPushNotificationChannel().toString());
		values.put("email", currentUser.getEmail());

		putPassword(values, typedPassword);

		values.put("userHandle", currentUser.getName());
		String groups = getGroupsJSON(currentUser.getGroups()).toString();
		values.put("groups", groups);
		values.put("login_time", Utility.getCurrentTimeStamp());
		values.put("courses", currentUser.getCoursesJson());
		long id = ContentUris.parseId(context.getContentResolver().insert(UserProviderContract.UserEntry.CONTENT_URI, values));

		if (currentUser.submissions != null && currentUser.submissions.size() != 0) {
			for( Results submission : currentUser.submissions){

				// Cleared so the user columns put above are not carried into the result rows.
				values.clear();
				values.put("userRole", submission.getRole());
				values.put("user", id);
				values.put("certURL", submission.getCertificateUrl());
				values.put("course", submission.getCourse());
				values.put("date", submission.getDate());
				values.put("emailSent", submission.getEmail_Sent());
				values.put("module", submission.getModule());
				values.put("name", submission.getName());
				values.put("score", submission.getScore());
				context.getContentResolver().insert(UserProviderContract.ResultEntry.CONTENT_URI, values);
			}
		}
	}

	/** Puts the typed password under "password", encrypted as the user provider reads it back. */
	public static void putPassword(ContentValues values, String typedPassword) {
		// The key provider calls back with either a provider or an error; on success the password
		// is encrypted with a key from the provider's HMAC secret and a freshly generated IV, then
		// hex-encoded.
		KeyProvider.getInstance(new KeyProvider.OnKeyProviderReadyListener() {
			@Override
			public void onKeyReady(KeyProvider provider) {

				try {
					UserInfoHasher.generateKey(provider.getHmacSecret());
					values.put("password",
							UserInfoHasher.byteArrayToHexString(UserInfoHasher.encryptMsg(typedPassword, UserInfoHasher.generateKey(provider.getHmacSecret()),
									UserInfoHasher.generateIv())));
				} catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | UnsupportedEncodingException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidParameterSpecException | InvalidKeySpecException e) {
					e.printStackTrace();
					// Any crypto failure stores an empty string so the entry still exists and the
					// wait below ends.
					values.put("password", "");
				}
			}

			@Override
			public void onError(Exception error) {
				// An empty string here too, so the caller is not left waiting on a missing key.
				values.put("password", "");
			}
		}, "user_info_secret");

		// wait until the key provider callback has stored the password
		while(!values.containsKey("password"));
	}

	/**
	 * Matches the row by username and organisation code, as addUserToDB stored them.
	 */
	public static void updateAbleUser(AbleUser currentUser, Context context){
		ContentValues contentValues = new ContentValues();
		String selectionClause = "userName= ? AND organisationCode= ?";
		String[] selectionArgs = {currentUser.getUsername().replaceAll("^\"|\"$", ""), currentUser.getOrganisationCode()};
		// Only the email column is changed; every other stored field keeps its value.
		contentValues.put("email", currentUser.email);
		context.getContentResolver().update(UserProviderContract.UserEntry.CONTENT_URI, contentValues, selectionClause, selectionArgs);
	}

	//subscribe user to push notification topics
	public static void subscribeUserToTopics(AbleUser currentUser, AbleApplication myApplication){
		// Without a push service nothing is subscribed and the method returns silently.
		if (myApplication.getPushService() != null) {
			PushService pushService = myApplication.getPushService();
			ArrayList<String> channels = currentUser.getPushNotificationChannel();

			for (int i = 0; i < channels.size(); i++) {
				pushService.addChannel(channels.get(i));
			}
		}
	}

	public boolean isEmpty() {
		return empty;
	}
}
