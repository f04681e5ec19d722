/*
 * Holds one quiz submission: course and module codes, the submitter's name and role, score, date,
 * certificate URL and an email-sent flag, all as strings. AbleUser builds these from course JSON
 * and writes each as a row of the results table, and getResultByID reads one row back into this
 * form.
 */
package com.zalmeno.ablecore.UserAuthentication.Objects;

import android.content.Context;
import android.database.Cursor;

import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;

import java.io.Serializable;

/**
 * A class to represent the result object stored in the Able authentication Results entity
 */
public class Results implements Serializable{

	private String role;
	private String course;
	private String module;
	private String username;
	private String name;
	private String score;
	private String date;
	private String email_Sent;
	private String certificateUrl;

	public Results() {
	}

	/**
	 * Leaves certificateUrl and role null.
	 */
	public Results(String course, String module, String username, String name, String score, String date, String email_Sent) {

		this.course = course;
		this.module = module;
		this.username = username;
		this.name = name;
		this.score = score;
		this.date = date;
		this.email_Sent = email_Sent;
	}

	/**
	 * Role stays null; only setRole fills it.
	 */
	public Results(String course, String module, String username, String name, String score, String date, String email_Sent, String certificateUrl) {

		this.course = course;
		this.module = module;
		this.username = username;
		this.name = name;
		this.score = score;
		this.date = date;
		this.email_Sent = email_Sent;
		this.certificateUrl = certificateUrl;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getRole() {
		return this.role;
	}

	public void setCertificateUrl(String certificateUrl) {
		this.certificateUrl = certificateUrl;
	}

	public String getCertificateUrl() {

		return certificateUrl;
	}

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getEmail_Sent() {
		return email_Sent;
	}

	public void setEmail_Sent(String email_Sent) {
		this.email_Sent = email_Sent;
	}

	/**
	 * The username is taken from the given user, not from the row. The cursor is assumed to hold a
	 * row, so a missing id fails when columns are read.
	 */
	public static Results getResultByID(long id, AbleUser user, Context context){

		// Matches the row by its primary key, so at most one row comes back.
		String selection = "_id=?";
		String[] args = {String.valueOf(id)};
		// The row's "user" and "userRole" columns are not read, so the returned object has a null
		// role.
		Cursor cursor = context.getContentResolver().query(UserProviderContract.ResultEntry.CONTENT_URI,null, selection, args, null);
		cursor.moveToFirst();

		Results results = new Results(
				cursor.getString(cursor.getColumnIndex("course")),
				cursor.getString(cursor.getColumnIndex("module")),
				user.getUsername(),
				cursor.getString(cursor.getColumnIndex("name")),
				cursor.getString(cursor.getColumnIndex("score")),
				cursor.getString(cursor.getColumnIndex("date")),
				cursor.getString(cursor.getColumnIndex("emailSent")),
				cursor.getString(cursor.getColumnIndex("certURL"))
		);
		// Closed only after every column has been read, since the values come from the cursor's
		// current row.
		cursor.close();
		return results;
	}
}
