/*
 * Holds a chat history payload: four top-level strings plus a list of All_chat_data entries, each
 * made of fourteen string fields. Both classes implement Parcelable, so the whole structure can be
 * flattened into an Android Parcel and rebuilt from it. The outer writeToParcel writes its list
 * through writeTypedList, which calls each entry's own writeToParcel. The outer Parcel constructor
 * rebuilds the list through the nested CREATOR. The write order in each class must match the read
 * order in its Parcel constructor.
 */
package com.mivonor.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllChatData implements Parcelable{

   private String message;
   private String num;
   private String status;
   /**
    * Unlike the string fields, this list is stored by reference; it starts empty but can become
    * null through the setter or when a null list was parceled.
    */
   private ArrayList<All_chat_data> all_chat_data;
   private String show_status;

   /**
    * Starts every string as "" and the list as empty, so a freshly built object has no null
    * fields; objects rebuilt from a Parcel get whatever was written, nulls included.
    */
   public AllChatData() {
      message = "";
      num = "";
      status = "";
      all_chat_data = new ArrayList<All_chat_data>();
      show_status = "";
   }

   @Override
   public String toString() {
      // Values are concatenated as-is between single quotes; the list part uses ArrayList's
      // bracketed format, which calls each entry's toString below.
      return "{" +
              "message='" + message + '\'' +
              ", num='" + num + '\'' +
              ", status='" + status + '\'' +
              ", all_chat_data=" + all_chat_data +
              ", show_status='" + show_status + '\'' +
              '}';
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getNum() {
      return num;
   }

   public void setNum(String num) {
      this.num = num;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public ArrayList<All_chat_data> getAll_chat_data() {
      return all_chat_data;
   }

   /**
    * Keeps the caller's list itself rather than a copy, so later changes to that list show up
    * here; null is accepted and comes back as null after parceling.
    */
   public void setAll_chat_data(ArrayList<All_chat_data> all_chat_data) {
      this.all_chat_data = all_chat_data;
   }

   public String getShow_status() {
      return show_status;
   }

   public void setShow_status(String show_status) {
      this.show_status = show_status;
   }

   /**
    * Static nested class, so entries can be created and parceled without an outer instance; the
    * outer list relies on its CREATOR.
    */
   public static class All_chat_data implements Parcelable{
         private String created_date;
         private String customer_name;
         private String customer_country_code;
         private String type;
         private String chat_id;
         private String message;
         private String customer_status;
         private String file;
         private String sender_id;
         private String seller_id;
         private String customer_contact;
         private String customer_image;
         private String customer_id;
         private String receiver_id;

      /**
       * Same empty-string defaults as the outer class, so getters on a new entry return "" rather
       * than null.
       */
      public All_chat_data() {
         created_date = "";
         customer_name = "";
         customer_country_code = "";
         type = "";
         chat_id = "";
         message = "";
         customer_status = "";
         file = "";
         sender_id = "";
         seller_id = "";
         customer_contact = "";
         customer_image = "";
         customer_id = "";
         receiver_id = "";
      }

      @Override
      public String toString() {
         return "{" +
                 "created_date='" + created_date + '\'' +
                 ", customer_name='" + customer_name + '\'' +
                 ", customer_country_code='" + customer_country_code + '\'' +
                 ", type='" + type + '\'' +
                 ", chat_id='" + chat_id + '\'' +
                 ", message='" + message + '\'' +
                 ", customer_status='" + customer_status + '\'' +
                 ", file='" + file + '\'' +
                 ", sender_id='" + sender_id + '\'' +
                 ", seller_id='" + seller_id + '\'' +
                 ", customer_contact='" + customer_contact + '\'' +
                 ", customer_image='" + customer_image + '\'' +
                 ", customer_id='" + customer_id + '\'' +
                 ", receiver_id='" + receiver_id + '\'' +
                 '}';
      }

      public String getCreated_date() {
         return created_date;
      }

      public void setCreated_date(String created_date) {
         this.created_date = created_date;
      }

      public String getCustomer_name() {
         return customer_name;
      }

      public void setCustomer_name(String customer_name) {
         this.customer_name = customer_name;
      }

      public String getCustomer_country_code() {
         return customer_country_code;
      }

      public void setCustomer_country_code(String customer_country_code) {
         this.customer_country_code = customer_country_code;
      }

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getChat_id() {
         return chat_id;
      }

      public void setChat_id(String chat_id) {
         this.chat_id = chat_id;
      }

      public String getMessage() {
         return message;
      }

      public void setMessage(String message) {
         this.message = message;
      }

      public String getCustomer_status() {
         return customer_status;
      }

      public void setCustomer_status(String customer_status) {
         this.customer_status = customer_status;
      }

      public String getFile() {
         return file;
      }

      public void setFile(String file) {
         this.file = file;
      }

      public String getSender_id() {
         return sender_id;
      }

      public void setSender_id(String sender_id) {
         this.sender_id = sender_id;
      }

      public String getSeller_id() {
         return seller_id;
      }

      public void setSeller_id(String seller_id) {
         this.seller_id = seller_id;
      }

      public String getCustomer_contact() {
         return customer_contact;
      }

      public void setCustomer_contact(String customer_contact) {
         this.customer_contact = customer_contact;
      }

      public String getCustomer_image() {
         return customer_image;
      }

      public void setCustomer_image(String customer_image) {
         this.customer_image = customer_image;
      }

      public String getCustomer_id() {
         return customer_id;
      }

      public void setCustomer_id(String customer_id) {
         this.customer_id = customer_id;
      }

      public String getReceiver_id() {
         return receiver_id;
      }

      public void setReceiver_id(String receiver_id) {
         this.receiver_id = receiver_id;
      }

      /**
       * Android looks up a public static final field named CREATOR to rebuild instances; the outer
       * Parcel constructor passes this one to createTypedArrayList.
       */
      public static final Parcelable.Creator<All_chat_data> CREATOR = new Creator<All_chat_data>() {
         @Override
         public All_chat_data createFromParcel(Parcel source) {
            return new All_chat_data(source);
         }

         @Override
         public All_chat_data[] newArray(int size) {
            return new All_chat_data[size];
         }
      };

      /**
       * Returning 0 declares that the parceled data contains no file descriptors, which holds
       * because only strings are written.
       */
      @Override
      public int describeContents() {
         return 0;

      }

      /**
       * This write order is the Parcel format: the constructor below must read the same fourteen
       * fields in the same order. If, for example, chat_id were skipped here, message would be
       * read into chat_id and every later field would shift by one.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
         dest.writeString(this.created_date);
         dest.writeString(this.customer_name);
         dest.writeString(this.customer_country_code);
         dest.writeString(this.type);
         dest.writeString(this.chat_id);
         dest.writeString(this.message);
         dest.writeString(this.customer_status);
         dest.writeString(this.file);
         dest.writeString(this.sender_id);
         dest.writeString(this.seller_id);
         dest.writeString(this.customer_contact);
         dest.writeString(this.customer_image);
         dest.writeString(this.customer_id);
         dest.writeString(this.receiver_id);
      }

      /**
       * Reads back in exactly the order writeToParcel wrote; readString yields null for a string
       * written as null, so fields may be null after a round trip.
       */
      protected All_chat_data(Parcel parcel) {
         this.created_date = parcel.readString();
         this.customer_name = parcel.readString();
         this.customer_country_code = parcel.readString();
         this.type = parcel.readString();
         this.chat_id = parcel.readString();
         this.message = parcel.readString();
         this.customer_status = parcel.readString();
         this.file = parcel.readString();
         this.sender_id = parcel.readString();
         this.seller_id = parcel.readString();
         this.customer_contact = parcel.readString();
         this.customer_image = parcel.readString();
         this.customer_id = parcel.readString();
         this.receiver_id = parcel.readString();
      }
   }

   /**
    * Also 0, because neither the outer strings nor the nested entries carry file descriptors.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Writes message, num and status, then the list, then show_status; the Parcel constructor reads
    * them back in this exact sequence.
    */
   @Override
   public void writeToParcel(Parcel parcel, int i) {
         parcel.writeString(message);
         parcel.writeString(num);
         parcel.writeString(status);
         // writeTypedList writes the element count followed by each entry via its writeToParcel,
         // or -1 when the list is null.
         parcel.writeTypedList(all_chat_data);
         parcel.writeString(show_status);
   }

   /**
    * Rebuilds outer objects through the protected Parcel constructor; newArray only allocates an
    * empty array of the requested size.
    */
   public static final Creator<AllChatData> CREATOR = new Creator<AllChatData>() {
      @Override
      public AllChatData createFromParcel(Parcel in) {
         return new AllChatData(in);
      }

      @Override
      public AllChatData[] newArray(int size) {
         return new AllChatData[size];
      }
   };

   /**
    * Mirrors writeToParcel field by field; reading out of order would assign one field's string to
    * another.
    */
   protected AllChatData(Parcel parcel) {
      this.message = parcel.readString();
      this.num = parcel.readString();
      this.status = parcel.readString();
      // Reads the count written by writeTypedList and builds each entry through
      // All_chat_data.CREATOR; a count of -1 yields null, not an empty list.
      this.all_chat_data = parcel.createTypedArrayList(All_chat_data.CREATOR);
      this.show_status = parcel.readString();
   }
}
