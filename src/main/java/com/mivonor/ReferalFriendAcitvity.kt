/*
 * Shows the referral layout. onCreate only sets the content view, and the TextView field carries a
 * ButterKnife binding annotation.
 */
package com.mivonor

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView

class ReferalFriendAcitvity : AppCompatActivity()  {

    @BindView(R.id.tv_refer_titile)
    var tv_refer_titile: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referal_friend_acitvity)
    }
    
}
