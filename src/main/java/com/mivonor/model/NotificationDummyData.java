/*
 * Plain holder for three strings (title, titletext, datetime) set together by the constructor and
 * changeable through setters; unlike the other models here it is not Parcelable and has no
 * no-argument constructor.
 */
package com.mivonor.model;

public class NotificationDummyData
 {
     private String title;
     private String titletext;
     private String datetime;

     public String getTitle() {
         return title;
     }

     public void setTitle(String title) {
         this.title = title;
     }

     public String getTitletext() {
         return titletext;
     }

     public void setTitletext(String titletext) {
         this.titletext = titletext;
     }

     public String getDatetime() {
         return datetime;
     }

     public void setDatetime(String datetime) {
         this.datetime = datetime;
     }

     /**
      * Stores the values as given, including nulls; datetime stays a string with no parsing or
      * format check.
      */
     public NotificationDummyData(String title, String titletext, String datetime) {
         this.title = title;
         this.titletext = titletext;
         this.datetime = datetime;
     }
 }
